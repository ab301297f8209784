/*
 * Handles the words of a chat command, passed in as the positional map cmdparams (keys "0", "1",
 * "2"), for a caller entity and the players matched by the "player" argument. Each matched target
 * runs the "check", "rub", "pat" or "carer" branches, picked by word "1", and these read or write
 * the string tag hasCarer and the flags NappyOn and isWet in persistent data. Word "0" then picks
 * the "carer" query/clear and "reply" branches, which touch only the caller. A local online flag
 * records whether any target was matched, so a closing message can report an absent player.
 */
package com.rallevio.cg.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.MessageArgument;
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

public class CheckLittlesDiaper1Procedure {
	/**
	 * Returns at once on a null entity or map, since every later branch reads both; a null world
	 * or arguments is not checked here.
	 */
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity, HashMap cmdparams) {
		if (entity == null || cmdparams == null)
			return;

		// Starts at 0 and becomes 1 once the target loop runs; example: "/cg X check" with no one
		// matching X leaves it 0, so the last block sends "X isn't online at the moment.".
		double online = 0;
		try {
			// If resolving the "player" argument throws, the loop is left, the trace is printed at
			// the catch, and the word "0" branches and the offline message below still run.
			for (Entity target : EntityArgument.m_91461_(arguments, "player")) {
				online = 1;
				if ((cmdparams.containsKey("1") ? cmdparams.get("1").toString() : "").equals("check")) {
					// Checking is allowed only if the target's own hasCarer string equals the
					// caller's name, so the target must first have run the "carer" branch naming
					// this caller.
					if ((target.getPersistentData().m_128461_("hasCarer")).equals(entity.m_5446_().getString())) {
						// A target counts as wearing one if its LEGS item is in tag
						// forge:nappies_dry or forge:nappies_used, or its NappyOn flag is set;
						// non-living targets test the ItemStack constant instead of a real slot,
						// so only the flag can pass for them.
						if ((target instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_dry")))
								|| (target instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_used")))
								|| target.getPersistentData().m_128471_("NappyOn")) {
							// Each message is sent only when that player's level returns false
							// from m_5776_, the same test that picks the sound call below.
							if (target instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_((entity.m_5446_().getString()) + " is checking your diaper."), false);
							if (target.getPersistentData().m_128471_("isWet")) {
								if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
									_player.m_5661_(Component.m_237113_((target.m_5446_().getString()) + "'s diaper needs changing."), false);
							} else {
								// Prints the target's wetCount and newMaxWet numbers as read from
								// persistent data, so a target with neither stored shows the
								// default values for both.
								if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
									_player.m_5661_(Component.m_237113_((target.m_5446_().getString()) + "'s diaper is fine for now. your littles diaper is " + target.getPersistentData().m_128459_("wetCount") + "/"
											+ target.getPersistentData().m_128459_("newMaxWet") + " dampness."), false);
							}
						} else {
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_((target.m_5446_().getString()) + " isn't wearing a diaper at this time."), false);
						}
					} else {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("You don't have carer's permission for this little."), false);
					}
				}
				// Needs no carer link, unlike "check"; each outcome messages only the target.
				if ((cmdparams.containsKey("1") ? cmdparams.get("1").toString() : "").equals("rub")) {
					if ((target instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_dry")))
							|| (target instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_used")))
							|| target.getPersistentData().m_128471_("NappyOn")) {
						if (target.getPersistentData().m_128471_("isWet")) {
							if (target instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_((entity.m_5446_().getString()) + " slowly rubs your soggy diaper."), false);
						} else {
							if (target instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_((entity.m_5446_().getString()) + " slowly rubs your dry diaper."), false);
						}
					} else {
						if (target instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_((entity.m_5446_().getString()) + " rubs you softly."), false);
					}
				}
				// Same three-way test as "rub"; a diapered target also gets a sound at its
				// position.
				if ((cmdparams.containsKey("1") ? cmdparams.get("1").toString() : "").equals("pat")) {
					if ((target instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_dry")))
							|| (target instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_used")))
							|| target.getPersistentData().m_128471_("NappyOn")) {
						if (target.getPersistentData().m_128471_("isWet")) {
							if (target instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_((entity.m_5446_().getString()) + " pats your soggy diapered bottom."), false);
							// The sound is played only when world is a Level; when m_5776_ is
							// false it goes through m_5594_ with a null player at the target's
							// block position, otherwise through m_7785_ at its exact coordinates.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									// Uses the "cg:soggypatt" sound at volume 6 and pitch 1.
									_level.m_5594_(null, BlockPos.m_274561_(target.m_20185_(), target.m_20186_(), target.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cg:soggypatt")), SoundSource.MASTER, 6, 1);
								} else {
									_level.m_7785_(target.m_20185_(), target.m_20186_(), target.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cg:soggypatt")), SoundSource.MASTER, 6, 1,
											false);
								}
							}
						} else {
							if (target instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_((entity.m_5446_().getString()) + " pats your dry diaper."), false);
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									// Plays the same "cg:soggypatt" sound as the wet branch.
									_level.m_5594_(null, BlockPos.m_274561_(target.m_20185_(), target.m_20186_(), target.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cg:soggypatt")), SoundSource.MASTER, 6, 1);
								} else {
									_level.m_7785_(target.m_20185_(), target.m_20186_(), target.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cg:soggypatt")), SoundSource.MASTER, 6, 1,
											false);
								}
							}
						}
					} else {
						if (target instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_((entity.m_5446_().getString()) + " pats your bare bottom."), false);
					}
				}
				// Here hasCarer is written on the caller, naming the target, which is the link
				// "check" later reads on the other side.
				if ((cmdparams.containsKey("1") ? cmdparams.get("1").toString() : "").equals("carer")) {
					// A missing word "2" reads as empty, so a bare "carer" only sets a carer when
					// none is stored yet and otherwise just reports.
					if ((cmdparams.containsKey("2") ? cmdparams.get("2").toString() : "").isEmpty()) {
						if (entity.getPersistentData().m_128461_("hasCarer").isEmpty()) {
							entity.getPersistentData().m_128359_("hasCarer", target.m_5446_().getString());
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_((target.m_5446_().getString()) + " has now been set as your caregiver."), false);
						} else if ((entity.getPersistentData().m_128461_("hasCarer")).equals(target.m_5446_().getString())) {
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_((target.m_5446_().getString()) + " is already your caregiver."), false);
						} else {
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_((entity.getPersistentData().m_128461_("hasCarer")) + " is your current caregiver, if you want to change caregiver to "
										+ (target.m_5446_().getString()) + "please do /cg " + (target.m_5446_().getString()) + " carer update"), false);
						}
					}
					// With "update" the stored carer is replaced even if one is already set,
					// unless it already matches the target.
					if ((cmdparams.containsKey("2") ? cmdparams.get("2").toString() : "").equals("update")) {
						if ((entity.getPersistentData().m_128461_("hasCarer")).equals(target.m_5446_().getString())) {
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_((target.m_5446_().getString()) + " is already your caregiver."), false);
						} else {
							entity.getPersistentData().m_128359_("hasCarer", target.m_5446_().getString());
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_((target.m_5446_().getString()) + " as been updated to your caregiver"), false);
						}
					}
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
		// Word "0" is "carer" only when no target name leads the command, so the target loop above
		// has matched nothing for this shape of command.
		if ((cmdparams.containsKey("0") ? cmdparams.get("0").toString() : "").equals("carer")) {
			if ((cmdparams.containsKey("1") ? cmdparams.get("1").toString() : "").isEmpty()) {
				if (entity.getPersistentData().m_128461_("hasCarer").isEmpty()) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You don't have a caregiver set right now."), false);
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_((entity.getPersistentData().m_128461_("hasCarer")) + " is your caregiver"), false);
				}
			} else if ((cmdparams.containsKey("1") ? cmdparams.get("1").toString() : "").equals("clear")) {
				if ((cmdparams.containsKey("2") ? cmdparams.get("2").toString() : "").equals("true")) {
					// Stores an empty string rather than removing the tag, and the emptiness
					// checks in this method treat that as no carer.
					entity.getPersistentData().m_128359_("hasCarer", "");
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("To conferm you want to clear your caregiver please do /cg carer clear true"), false);
				}
			}
		}
		// Word "1" only tests that some text was given; the text sent is read separately from the
		// "message" argument.
		if ((cmdparams.containsKey("0") ? cmdparams.get("0").toString() : "").equals("reply")) {
			if ((cmdparams.containsKey("1") ? cmdparams.get("1").toString() : "").isEmpty()) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You need to include a message, in quotes eg: /cg reply \"example\""), false);
			} else if (entity.getPersistentData().m_128461_("hasCarer").isEmpty()) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You don't have a caregiver set right now."), false);
			} else {
				// Scans a copy of the world's player list and messages every player whose name
				// equals the stored carer string, so a carer who is not in this world gets
				// nothing.
				for (Entity target : new ArrayList<>(world.m_6907_())) {
					if ((entity.getPersistentData().m_128461_("hasCarer")).equals(target.m_5446_().getString())) {
						if (target instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("[" + (entity.m_5446_().getString()) + "]: " + ("" + new Object() {
								// Falls back to an empty string if the "message" argument cannot
								// be read, so the carer still receives the bracketed name prefix.
								public String getMessage() {
									try {
										return MessageArgument.m_96835_(arguments, "message").getString();
									} catch (CommandSyntaxException ignored) {
									}
									return "";
								}
							}.getMessage())), false);
					}
				}
			}
		}
		// Only "check" and "pat" report an absent target; "rub" and "carer" with no match end
		// silently, and the name shown is taken from word "0".
		if ((online < 1) && (((cmdparams.containsKey("1") ? cmdparams.get("1").toString() : "").equals("check")) || ((cmdparams.containsKey("1") ? cmdparams.get("1").toString() : "").equals("pat")))) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_((cmdparams.containsKey("0") ? cmdparams.get("0").toString() : "") + " isn't online at the moment."), false);
		}
	}
}
