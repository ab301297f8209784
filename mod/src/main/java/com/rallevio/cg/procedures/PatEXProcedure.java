/*
 * Handles a pat sent by entity to the target given in the "little" command argument, with the
 * outcome driven by the target's persistent data. The target's "hasPat" string must be "all" or
 * "carer", or the sender is refused; "carer" also requires the sender's name as a whole word in
 * the target's "hasCarer" list. The target's nappy state chooses between two message wordings, and
 * both paths play the cg:soggypatt sound at x, y, z. Each anonymous getEntity resolves the
 * argument again from the command context rather than reusing one result.
 */
package com.rallevio.cg.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class PatEXProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments,
			Entity entity) {
		if (entity == null)
			return;
		double online = 0;
		double pass = 0;
		String carerList = "";
		// online becomes 1 when the "little" argument resolves to an entity, 0 otherwise
		double[] onlineArray = {online};
		// Sets the flag to 1 before resolving, so it ends at 1 only if resolution does not throw.
		// The array is used because a local captured by the anonymous class must be effectively
		// final.
		new Object() {
			public Entity getEntity() {
				try {
					onlineArray[0] = 1;
					return EntityArgument.m_91452_(arguments, "little");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					onlineArray[0] = 0;
					return null;
				}
			}
		}.getEntity();
		online = onlineArray[0];
		if (online > 0) {
			// A target with no "hasPat" string matches neither "all" nor "carer" and ends in the
			// refusal at the outer else.
			if (new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "little");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity().getPersistentData().m_128461_("hasPat").equals("all")
					|| new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "little");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity().getPersistentData().m_128461_("hasPat").equals("carer")) {
				// The first branch runs only when the legs slot holds neither a forge:nappies_dry
				// nor a forge:nappies_used item and "NappyOn" is false. Any nappy in that slot, or
				// the flag, leads to the diapered branch.
				if (!((new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "little");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity() instanceof LivingEntity _entGetArmor
						? _entGetArmor.m_6844_(EquipmentSlot.LEGS)
						: ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_dry"))))
						&& (!(new Object() {
							public Entity getEntity() {
								try {
									return EntityArgument.m_91452_(arguments, "little");
								} catch (CommandSyntaxException e) {
									e.printStackTrace();
									return null;
								}
							}
						}.getEntity() instanceof LivingEntity _entGetArmor1
								? _entGetArmor1.m_6844_(EquipmentSlot.LEGS)
								: ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_used")))
								&& !new Object() {
									public Entity getEntity() {
										try {
											return EntityArgument.m_91452_(arguments, "little");
										} catch (CommandSyntaxException e) {
											e.printStackTrace();
											return null;
										}
									}
								}.getEntity().getPersistentData().m_128471_("NappyOn"))) {
					// In the "carer" mode the target gets a message only when the sender is
					// listed. In the "all" mode anyone may pat, and the message names the sender.
					if (new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "little");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity().getPersistentData().m_128461_("hasPat").equals("carer")) {
						// Only a listed carer may pat here, by the same whole-name test as in the
						// diapered branch; anyone else is refused. The carer message shows the
						// stored "hasCarer" text, not the sender's name.
						if (!(" " + new Object() {
							public Entity getEntity() {
								try {
									return EntityArgument.m_91452_(arguments, "little");
								} catch (CommandSyntaxException e) {
									e.printStackTrace();
									return null;
								}
							}
						}.getEntity().getPersistentData().m_128461_("hasCarer")).contains(" " + entity.m_5446_().getString() + " ")) {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("§6[Info]: §rThis user isn't accepting pat's at this time."), (false));
						} else if (new Object() {
							public Entity getEntity() {
								try {
									return EntityArgument.m_91452_(arguments, "little");
								} catch (CommandSyntaxException e) {
									e.printStackTrace();
									return null;
								}
							}
						}.getEntity() instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("§6[Carer]: §9" + new Object() {
								public Entity getEntity() {
									try {
										return EntityArgument.m_91452_(arguments, "little");
									} catch (CommandSyntaxException e) {
										e.printStackTrace();
										return null;
									}
								}
							}.getEntity().getPersistentData().m_128461_("hasCarer") + " §ris patting your bottom."), (false));
					} else {
						// "all" mode: the target is told the sender's name under a public tag.
						if (new Object() {
							public Entity getEntity() {
								try {
									return EntityArgument.m_91452_(arguments, "little");
								} catch (CommandSyntaxException e) {
									e.printStackTrace();
									return null;
								}
							}
						}.getEntity() instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(
									Component.m_237113_("§3[Public]: §9" + entity.m_5446_().getString() + " §ris patting your bottom."),
									(false));
					}
					// The sound plays whenever "hasPat" was "all" or "carer", even after a carer
					// refusal. A server level broadcasts it from the level, while a client level
					// plays it locally at volume 1 and pitch 1.
					if (world instanceof Level) {
						if (!world.m_5776_()) {
							((Level) world).m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("cg:soggypatt")),
									SoundSource.PLAYERS, 1, 1);
						} else {
							((Level) world).m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("cg:soggypatt")),
									SoundSource.PLAYERS, 1, 1, false);
						}
					}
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
					}.getEntity().getPersistentData().m_128461_("hasPat").equals("carer")) {
						// This is the same whole-name test as in CareEXProcedure. For example,
						// "hasCarer" = "Alex Sam " accepts "Sam", but not "Al".
						String wordToFind = entity.m_5446_().getString();
						// Holds the target's stored carer names, space-separated, as read from
						// "hasCarer".
						carerList = new Object() {
							public Entity getEntity() {
								try {
									return EntityArgument.m_91452_(arguments, "little");
								} catch (CommandSyntaxException e) {
									e.printStackTrace();
									return null;
								}
							}
						}.getEntity().getPersistentData().m_128461_("hasCarer");
						// The leading space lets the first name match, and the trailing space
						// requires one after the name. For example, "Alex Sam" with no trailing
						// space does not accept "Sam", while "Alex Sam " does.
						if ((" " + carerList).contains(" " + wordToFind + " ")) {
							pass = 1;
						} else {
							pass = 0;
						}
						// Unlike the non-diapered carer path, this message names the sender rather
						// than showing the stored "hasCarer" text.
						if (pass > 0) {
							if (new Object() {
								public Entity getEntity() {
									try {
										return EntityArgument.m_91452_(arguments, "little");
									} catch (CommandSyntaxException e) {
										e.printStackTrace();
										return null;
									}
								}
							}.getEntity() instanceof Player _player && !_player.m_9236_().m_5776_())
								_player
										.m_5661_(Component.m_237113_("§6[Carer]: §9" + entity.m_5446_().getString()
												+ " §ris patting your diapered butt."), (false));
						} else {
							// The refusal goes to the sender; the target is not told.
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										"§6[Info]: §rThis user isn't accepting pat's at this time."), (false));
						}
					} else {
						// "all" mode on the diapered path: any sender is named to the target.
						if (new Object() {
							public Entity getEntity() {
								try {
									return EntityArgument.m_91452_(arguments, "little");
								} catch (CommandSyntaxException e) {
									e.printStackTrace();
									return null;
								}
							}
						}.getEntity() instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(
									Component.m_237113_("§3[Public]: §9" + entity.m_5446_().getString()
											+ " §ris patting your diapered butt."),
									(false));
					}
					// The same sound rule applies here: it plays even when a carer check refused
					// the sender.
					if (world instanceof Level) {
						if (!world.m_5776_()) {
							((Level) world).m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("cg:soggypatt")),
									SoundSource.PLAYERS, 1, 1);
						} else {
							((Level) world).m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("cg:soggypatt")),
									SoundSource.PLAYERS, 1, 1, false);
						}
					}
				}
			} else {
				// Reached when "hasPat" is neither "all" nor "carer".
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6[Info]: §rThis user isn't accepting pat's at this time."), (false));
			}
		} else {
			// Reached when the "little" argument failed to resolve and online stayed 0.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(
						Component.m_237113_("§c[Warning]: §r§eThe user you selected isn't online or isn't a valid user."),
						(false));
		}
	}
}
