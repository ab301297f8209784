package com.rallevio.cg.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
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
	public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double online = 0;
		double[] onlineArray = {online};
		new Object() {
			public Entity getEntity() {
				try {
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
			if (new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "little");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity().getPersistentData().m_128461_("hasPat").equals(entity.m_5446_().getString())) {
				if (!(new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "little");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity() instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_dry"))) && (!(new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "little");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity() instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_used")))
						&& !new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "little");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity().getPersistentData().m_128471_("NappyOn"))) {
					if (new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "little");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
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
								}
								return null;
							}
						}.getEntity().m_5446_().getString() + " §risn't wearing a diaper at this time."), false);
				} else {
					if (new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "little");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity() instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("§6[Little]: §9" + entity.m_5446_().getString() + " §ris checking your diaper."), false);
					//Checks Wetness
					if (new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "little");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getPersistentData().m_128471_("isWet")) {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_(
									"§6[Little]: §9" + new Object() {
										public Entity getEntity() {
											try {
												return EntityArgument.m_91452_(arguments, "little");
											} catch (CommandSyntaxException e) {
												e.printStackTrace();
											}
											return null;
										}
									}.getEntity().m_5446_().getString() + "'s §rdiaper needs changing."),
									false);
					} else {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_(
									"§6[Little]: §9" + new Object() {
										public Entity getEntity() {
											try {
												return EntityArgument.m_91452_(arguments, "little");
											} catch (CommandSyntaxException e) {
												e.printStackTrace();
											}
											return null;
										}
									}.getEntity().m_5446_().getString() + "'s §rdiaper is fine for now. your littles diaper is "
											+ new Object() {
												public Entity getEntity() {
													try {
														return EntityArgument.m_91452_(arguments, "little");
													} catch (CommandSyntaxException e) {
														e.printStackTrace();
													}
													return null;
												}
											}.getEntity().getPersistentData().m_128459_("wetCount")
											+ "/" + new Object() {
										public Entity getEntity() {
											try {
												return EntityArgument.m_91452_(arguments, "little");
											} catch (CommandSyntaxException e) {
												e.printStackTrace();
											}
											return null;
										}
									}.getEntity().getPersistentData().m_128459_("newMaxWet")
											+ " dampness."),
									false);
					}
					//Ends Wetness
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("§6[Info]: §rThe patting system will be coming soon, we are changing the system behind it, for fun we will still play you the patting sound."), false);
				{
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cg:soggypatt")), SoundSource.PLAYERS, 1, 1);
						else
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cg:soggypatt")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
			}
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("§c[Warning]: §r§eThe user you selected isn't online or isn't a valid user."), false);
		}
	}
}
