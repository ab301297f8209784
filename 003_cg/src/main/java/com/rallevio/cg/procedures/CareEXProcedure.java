package com.rallevio.cg.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CareEXProcedure {
    /**
     * Links the caller to the player given as "giver". An existing, different carer is kept and
     * the caller is warned. If "giver" does not resolve, argument "1" set to "clear" empties the
     * link.
     */
    public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity, HashMap cmdparams) {
        if (entity == null || cmdparams == null)
            return;
        double online = 0;
        online = 0;
        // A one-element array lets the anonymous class write back the flag, because a captured
        // local must be effectively final.
        double[] onlineArray = {online};
        new Object() {
            public Entity getEntity() {
                try {
                    // Set to 1 before resolving, so only a thrown CommandSyntaxException leaves 0
                    // behind.
                    onlineArray[0] = 1;
                    return EntityArgument.m_91452_(arguments, "giver");
                } catch (CommandSyntaxException e) {
                    e.printStackTrace();
                    onlineArray[0] = 0;
                    return null;
                }
            }
        }.getEntity();
        online = (double) onlineArray[0];
        // Every later lookup resolves "giver" again rather than reusing the probe's result. These
        // lookups run only after the probe succeeded.
        if (online > 0) {
            // An empty "hasCarer" means no carer. The "clear" branch below writes the empty string
            // for this reason.
            if ((entity.getPersistentData().m_128461_("hasCarer").isEmpty())) {
                entity.getPersistentData().m_128359_("hasCarer", new Object() {
                    public Entity getEntity() {
                        try {
                            return EntityArgument.m_91452_(arguments, "giver");
                        } catch (CommandSyntaxException e) {
                            e.printStackTrace();
                            return null;
                        }
                    }
                }.getEntity().m_5446_().getString());
                {
                    if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                        _player.m_5661_(Component.m_237113_("§b[Completed]: §9" + new Object() {
                            public Entity getEntity() {
                                try {
                                    return EntityArgument.m_91452_(arguments, "giver");
                                } catch (CommandSyntaxException e) {
                                    e.printStackTrace();
                                    return null;
                                }
                            }
                        }.getEntity().m_5446_().getString() + " §rhas now been set as your caregiver."), false);
                }
            } else if ((entity.getPersistentData().m_128461_("hasCarer").equals(new Object() {
                public Entity getEntity() {
                    try {
                        return EntityArgument.m_91452_(arguments, "giver");
                    } catch (CommandSyntaxException e) {
                        e.printStackTrace();
                        return null;
                    }
                }
            }.getEntity().m_5446_().getString()))) {
                {
                    if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                        _player.m_5661_(Component.m_237113_("§c[Warning]: §r§9" + new Object() {
                            public Entity getEntity() {
                                try {
                                    return EntityArgument.m_91452_(arguments, "giver");
                                } catch (CommandSyntaxException e) {
                                    e.printStackTrace();
                                    return null;
                                }
                            }
                        }.getEntity().m_5446_().getString() + " §ris already your caregiver."), false);
                }
            } else {
                {
                    // Leaves the stored carer unchanged. The message points the player to the
                    // update form of the command.
                    if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                        _player.m_5661_(Component.m_237113_("§c[Warning]: §r§9" + entity.getPersistentData().m_128461_("hasCarer") + " §eis your current caregiver, if you want to change caregiver to §9" + new Object() {
                            public Entity getEntity() {
                                try {
                                    return EntityArgument.m_91452_(arguments, "giver");
                                } catch (CommandSyntaxException e) {
                                    e.printStackTrace();
                                    return null;
                                }
                            }
                        }.getEntity().m_5446_().getString() + " §eplease do /cg carer §9" + new Object() {
                            public Entity getEntity() {
                                try {
                                    return EntityArgument.m_91452_(arguments, "giver");
                                } catch (CommandSyntaxException e) {
                                    e.printStackTrace();
                                    return null;
                                }
                            }
                        }.getEntity().m_5446_().getString() + " §eupdate"), false);
                }
            }
        } else {
            // Reached when "giver" did not resolve. "1" is then read as raw text, which also fills
            // the warning below.
            if (((cmdparams.containsKey("1") ? cmdparams.get("1").toString() : "")).equals("clear")) {
                entity.getPersistentData().m_128359_("hasCarer", (""));
                {
                    if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                        _player.m_5661_(Component.m_237113_("§b[Completed]: §rYour Carer as been cleared"), false);
                }
            } else {
                {
                    if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                        _player.m_5661_(Component.m_237113_("§c[Warning]: §r§eThe user §9" + (cmdparams.containsKey("1") ? cmdparams.get("1").toString() : "") + " §eisn't online or isn't a valid user."), false);
                }
            }
        }
    }
}
