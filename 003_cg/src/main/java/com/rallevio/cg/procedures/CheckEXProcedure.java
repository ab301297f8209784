package com.rallevio.cg.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class CheckEXProcedure {
    /**
     * Lets a carer inspect the player named by "little". The caller's name string must equal the
     * "hasCarer" stored on that player.
     */
    public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
        if (entity == null)
            return;
        double online = 0;
        double[] onlineArray = {online};
        // This is only a probe: its result is discarded, and the array records whether "little"
        // resolved.
        new Object() {
            public Entity getEntity() {
                try {
                    // Set before resolving, so only a thrown CommandSyntaxException leaves 0.
                    onlineArray[0] = 1;
                    return EntityArgument.m_91452_(arguments, "little");
                } catch (CommandSyntaxException e) {
                    e.printStackTrace();
                    onlineArray[0] = 0;
                    return null;
                }
            }
        }.getEntity();
        // Every later use resolves "little" again rather than reusing the probe's result.
        online = (double) onlineArray[0];
        if (online > 0) {
            // Compares the little's "hasCarer" with the caller's name string from m_5446_(). Any
            // other stored value is refused by the final else branch.
            if ((new Object() {
                public Entity getEntity() {
                    try {
                        return EntityArgument.m_91452_(arguments, "little");
                    } catch (CommandSyntaxException e) {
                        e.printStackTrace();
                        return null;
                    }
                }
            }.getEntity().getPersistentData().m_128461_("hasCarer").equals(entity.m_5446_().getString()))) {
                // "No diaper" needs all three conditions: the legs item is in neither
                // forge:nappies_dry nor forge:nappies_used, and "NappyOn" is false. Any single one
                // of them counts as wearing one. A target that is not a LivingEntity is checked as
                // an empty stack, which carries neither tag.
                if ((!((new Object() {
                    public Entity getEntity() {
                        try {
                            return EntityArgument.m_91452_(arguments, "little");
                        } catch (CommandSyntaxException e) {
                            e.printStackTrace();
                            return null;
                        }
                    }
                }.getEntity() instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_dry"))))
                        && (!((new Object() {
                    public Entity getEntity() {
                        try {
                            return EntityArgument.m_91452_(arguments, "little");
                        } catch (CommandSyntaxException e) {
                            e.printStackTrace();
                            return null;
                        }
                    }
                }.getEntity() instanceof LivingEntity _entGetArmor1 ? _entGetArmor1.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_used"))))
                        && !(new Object() {
                    public Entity getEntity() {
                        try {
                            return EntityArgument.m_91452_(arguments, "little");
                        } catch (CommandSyntaxException e) {
                            e.printStackTrace();
                            return null;
                        }
                    }
                }.getEntity().getPersistentData().m_128471_("NappyOn"))))) {
                    // The little is told about the check, while the carer receives the result.
                    // Each message goes out only if that player passes its own level check.
                    if (new Object() {
                        public Entity getEntity() {
                            try {
                                return EntityArgument.m_91452_(arguments, "little");
                            } catch (CommandSyntaxException e) {
                                e.printStackTrace();
                                return null;
                            }
                        }
                    }.getEntity() instanceof Player _player && !_player.f_19853_.m_5776_())
                        _player.m_5661_(Component.m_237113_("§b[Carer]: §9" + entity.m_5446_().getString() + " §ris checking your diaper."), false);
                    if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                        _player.m_5661_(Component.m_237113_("§6[Little]: §9" + new Object() {
                            public Entity getEntity() {
                                try {
                                    return EntityArgument.m_91452_(arguments, "little");
                                } catch (CommandSyntaxException e) {
                                    e.printStackTrace();
                                    return null;
                                }
                            }
                        }.getEntity().m_5446_().getString() + " §risn't wearing a diaper at this time."), false);
                } else {
                    if (new Object() {
                        public Entity getEntity() {
                            try {
                                return EntityArgument.m_91452_(arguments, "little");
                            } catch (CommandSyntaxException e) {
                                e.printStackTrace();
                                return null;
                            }
                        }
                    }.getEntity() instanceof Player _player && !_player.f_19853_.m_5776_())
                        _player.m_5661_(Component.m_237113_("§6[Little]: §9" + entity.m_5446_().getString() + " §ris checking your diaper."), false);
                    // "isWet" alone decides "needs changing". wetCount is not compared with
                    // newMaxWet here.
                    if ((new Object() {
                        public Entity getEntity() {
                            try {
                                return EntityArgument.m_91452_(arguments, "little");
                            } catch (CommandSyntaxException e) {
                                e.printStackTrace();
                                return null;
                            }
                        }
                    }.getEntity().getPersistentData().m_128471_("isWet"))) {
                        {
                            if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                                _player.m_5661_(Component.m_237113_("§6[Little]: §9" + new Object() {
                                    public Entity getEntity() {
                                        try {
                                            return EntityArgument.m_91452_(arguments, "little");
                                        } catch (CommandSyntaxException e) {
                                            e.printStackTrace();
                                            return null;
                                        }
                                    }
                                }.getEntity().m_5446_().getString() + "'s §rdiaper needs changing."), false);
                        }
                    } else {
                        {
                            // Otherwise the carer sees the two stored values joined by "/",
                            // wetCount first. For example, a wetCount of 3 and a newMaxWet of 10
                            // read as "3/10 dampness", with each number written in the form
                            // m_128459_ returns.
                            if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                                _player.m_5661_(Component.m_237113_("§6[Little]: §9" + new Object() {
                                    public Entity getEntity() {
                                        try {
                                            return EntityArgument.m_91452_(arguments, "little");
                                        } catch (CommandSyntaxException e) {
                                            e.printStackTrace();
                                            return null;
                                        }
                                    }
                                }.getEntity().m_5446_().getString() + "'s §rdiaper is fine for now. " + "your littles diaper is " + new Object() {
                                    public Entity getEntity() {
                                        try {
                                            return EntityArgument.m_91452_(arguments, "little");
                                        } catch (CommandSyntaxException e) {
                                            e.printStackTrace();
                                            return null;
                                        }
                                    }
                                }.getEntity().getPersistentData().m_128459_("wetCount") + "/" + new Object() {
                                    public Entity getEntity() {
                                        try {
                                            return EntityArgument.m_91452_(arguments, "little");
                                        } catch (CommandSyntaxException e) {
                                            e.printStackTrace();
                                            return null;
                                        }
                                    }
                                }.getEntity().getPersistentData().m_128459_("newMaxWet") + " dampness."), false);
                        }
                    }
                }
            } else {
                {
                    // Reached when the little resolved but names someone else as carer.
                    if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                        _player.m_5661_(Component.m_237113_("§c[Warning]: §r§eYou don't have carer's permission over this little."), false);
                }
            }
        } else {
            {
                // Reached when "little" did not resolve. The exception is only printed.
                if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                    _player.m_5661_(Component.m_237113_("§c[Warning]: §r§eThe user you selected isn't online or isn't a valid user."), false);
            }
        }
    }
}
