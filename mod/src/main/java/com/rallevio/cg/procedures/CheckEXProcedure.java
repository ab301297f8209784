/*
 * Reports the diaper state of the entity named by the "little" command argument to the sender,
 * after checking that the sender's display name is listed in that target's "hasCarer" data.
 * Control passes through three stages. A first lookup sets the online flag, the carer list is then
 * tested, and then either the not-wearing branch runs or wetCount is compared against newMaxWet.
 * Each stage resolves the argument again through a new anonymous object, so nothing read from the
 * target is cached between checks. Text goes only to entities that are Player instances whose
 * m_9236_().m_5776_() is false.
 */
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

/**
 * Lets entity see the diaper state of the "little" target, but only if entity's name is in that
 * target's "hasCarer" string. Messages go to both players.
 */
public class CheckEXProcedure {
	/**
	 * entity is the command sender, as CarerTest shows, and it receives every reply. A null sender
	 * returns at once, with nothing sent and no data read.
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// online and pass are used only as 0/1 flags held in doubles. Every branch tests them with
		// > 0.
		double online = 0;
		double pass = 0;
		// The flag is 1 only when the "little" argument resolves without CommandSyntaxException.
		// Every later lookup repeats that same resolution.
		double[] onlineArray = {online};
		// The resolved entity is discarded here. This call exists only for its effect on
		// onlineArray[0].
		new Object() {
			public Entity getEntity() {
				try {
					// The flag is set before resolving so that a successful return keeps it at 1.
					// Only the catch path lowers it.
					onlineArray[0] = 1;
					return EntityArgument.m_91452_(arguments, "little");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					onlineArray[0] = 0;
				}
				return null;
			}
		}.getEntity();
		online = onlineArray[0];
		if (online > 0) {
			// The sender's display name is what gets searched for, not a UUID or profile name.
			String wordToFind = entity.m_5446_().getString();
			String carerList = new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "little");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity().getPersistentData().m_128461_("hasCarer");
			// This is the same whole-name test as in CareEXProcedure: the target's list must
			// contain entity's name followed by a space.
			if ((" " + carerList).contains(" " + wordToFind + " ")) {
				// Prefixing a space lets the first name in the list match. For example, with "Alex
				// Kim " and sender "Kim", " Alex Kim " contains " Kim ". Sender "Al" would look
				// for " Al " and fail.
				pass = 1;
			} else {
				pass = 0;
			}
			if (pass > 0) {
				// "Not wearing" needs all three to be false: the legs item is in neither
				// forge:nappies_dry nor forge:nappies_used, and NappyOn is false. If any one
				// holds, the wetness check runs instead. Non-living targets are tested with the
				// ItemStack.f_41583_ stack.
				if (!(new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "little");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity() instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_dry"))) && !(new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "little");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity() instanceof LivingEntity _livEnt1 ? _livEnt1.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_used"))) && !new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "little");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity().getPersistentData().m_128471_("NappyOn")) {
					// The target is told before the sender, which gives the order CarerTest
					// expects: the "[Carer]" line first, then the "[Little]" line.
					if (new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "little");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity() instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("§6[Carer]: §9" + entity.m_5446_().getString() + " §ris checking your diaper.")), false);
					// In the not-wearing case the sender gets a message that names the target, not
					// the sender.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("§6[Little]: §9" + new Object() {
							public Entity getEntity() {
								try {
									return EntityArgument.m_91452_(arguments, "little");
								} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return null;
							}
						}.getEntity().m_5446_().getString() + " §risn't wearing a diaper at this time.")), false);
				} else {
					// The diapered branch also notifies the target first, with the same text as
					// the not-wearing branch.
					if (new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "little");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity() instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("§6[Carer]: §9" + entity.m_5446_().getString() + " §ris checking your diaper.")), false);
					// Reaching or passing newMaxWet counts as needing a change. With 10 as the
					// maximum, a wetCount of 10 or of 12 both report it.
					if (new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "little");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getPersistentData().m_128459_("wetCount") >= new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "little");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getPersistentData().m_128459_("newMaxWet")) {
						// At or above the limit only the sender is told. The target gets nothing
						// beyond the checking notice it already received.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("§6[Little]: §9" + new Object() {
								public Entity getEntity() {
									try {
										return EntityArgument.m_91452_(arguments, "little");
									} catch (CommandSyntaxException e) {
										e.printStackTrace();
									}
									return null;
								}
							}.getEntity().m_5446_().getString() + "'s §rdiaper needs changing.")), false);
					} else {
						// Both counts are read as doubles and concatenated directly, so a wetCount
						// of 2 and a newMaxWet of 6 print as "2.0/6.0".
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("§6[Little]: §9" + new Object() {
								public Entity getEntity() {
									try {
										return EntityArgument.m_91452_(arguments, "little");
									} catch (CommandSyntaxException e) {
										e.printStackTrace();
									}
									return null;
								}
							}.getEntity().m_5446_().getString() + "'s §rdiaper is fine for now. your littles diaper is " + new Object() {
								public Entity getEntity() {
									try {
										return EntityArgument.m_91452_(arguments, "little");
									} catch (CommandSyntaxException e) {
										e.printStackTrace();
									}
									return null;
								}
							}.getEntity().getPersistentData().m_128459_("wetCount") + "/" + new Object() {
								public Entity getEntity() {
									try {
										return EntityArgument.m_91452_(arguments, "little");
									} catch (CommandSyntaxException e) {
										e.printStackTrace();
									}
									return null;
								}
							}.getEntity().getPersistentData().m_128459_("newMaxWet") + " dampness.")), false);
					}
				}
			} else {
				// Reached when the target resolves but entity's name is absent from its list.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§c[Warning]: §r§eYou don't have carer's permission over this little."), false);
			}
		} else {
			// The sender is warned only here, when resolving "little" threw during the first
			// lookup. The later lookups have no such fallback.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§c[Warning]: §r§eThe user you selected isn't online or isn't a valid user."), false);
		}
	}
}
