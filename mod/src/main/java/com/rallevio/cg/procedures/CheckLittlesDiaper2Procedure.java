/*
 * Runs the /cg subcommands for the sending entity. For each entity resolved from the "player"
 * argument, the word under cmdparams key "1" selects what happens: check, rub, pat or carer. After
 * that loop, and whether or not any target resolved, the word under key "0" handles "carer" (show
 * or clear the sender's caregiver) and "reply" (forward a message to the caregiver). Caregivers
 * are stored by name as the string "hasCarer" in persistent data and matched against names with
 * exact string equality. A local flag records whether any target was found, so check and pat can
 * report an offline target at the end.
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

public class CheckLittlesDiaper2Procedure {
	/**
	 * entity is the acting sender, and entityiterator is each target. cmdparams holds the typed
	 * command words under keys "0", "1" and "2"; a missing key is read as "", so every comparison
	 * below sees an empty word rather than null.
	 */
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity, HashMap cmdparams) {
		// A null sender or parameter map ends the command silently, before any argument is
		// resolved.
		if (entity == null || cmdparams == null)
			return;
		// Used as a 0/1 flag. It stays 0 when the "player" argument resolves to no entities or
		// resolution throws before the loop body runs.
		double online = 0;
		try {
			{
				// m_91461_ can throw CommandSyntaxException. The catch below covers the whole
				// loop, so a failure skips every target-based branch but still lets the key "0"
				// handling further down run.
				for (Entity entityiterator : EntityArgument.m_91461_(arguments, "player")) {
					// at least one targeted player was found
					online = 1;
					// Checking needs permission: the target's own hasCarer must equal the sender's
					// name. The carer branch below writes hasCarer on the sender, so a little
					// grants this by naming the carer.
					if ((cmdparams.containsKey("1") ? cmdparams.get("1").toString() : "").equals("check")) {
						if (entityiterator.getPersistentData().m_128461_("hasCarer").equals(entity.m_5446_().getString())) {
							// The target counts as diapered if its LEGS item carries either the
							// forge:nappies_dry or the forge:nappies_used tag, or its NappyOn flag
							// is set. A non-living target is tested with the f_41583_ stack
							// instead. The same three-way test is repeated in the rub and pat
							// branches.
							if (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_dry")))
									|| (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_used")))
											|| entityiterator.getPersistentData().m_128471_("NappyOn"))) {
								// The target is told about the check before the wet state is read,
								// so it is notified in both outcomes.
								if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_())
									_player.m_5661_(Component.m_237113_((entity.m_5446_().getString() + " is checking your diaper.")), (false));
								// Only the isWet flag decides between the two reports. wetCount is
								// shown but not compared here.
								if (entityiterator.getPersistentData().m_128471_("isWet")) {
									if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
										_player.m_5661_(Component.m_237113_((entityiterator.m_5446_().getString() + "'s diaper needs changing.")), (false));
								} else {
									// The reading is the target's wetCount and newMaxWet values
									// joined as "wetCount/newMaxWet".
									if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
										_player.m_5661_(Component.m_237113_((entityiterator.m_5446_().getString() + "'s diaper is fine for now. " + "your littles diaper is " + entityiterator.getPersistentData().m_128459_("wetCount") + "/"
												+ entityiterator.getPersistentData().m_128459_("newMaxWet")) + " dampness."), (false));
								}
							} else {
								// Reached when the permission matched but none of the three diaper
								// conditions held.
								if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
									_player.m_5661_(Component.m_237113_(entityiterator.m_5446_().getString() + " isn't wearing a diaper at this time."), (false));
							}
						} else {
							// Shown both when the target has no caregiver and when it names
							// someone else.
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_("You don't have carer's permission for this little."), (false));
						}
					}
					// Unlike check, rub tests no caregiver permission. Only the target receives a
					// message; the sender gets no feedback in any branch.
					if ((cmdparams.containsKey("1") ? cmdparams.get("1").toString() : "").equals("rub")) {
						if (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_dry")))
								|| (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_used")))
										|| entityiterator.getPersistentData().m_128471_("NappyOn"))) {
							if (entityiterator.getPersistentData().m_128471_("isWet")) {
								if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_())
									_player.m_5661_(Component.m_237113_((entity.m_5446_().getString() + " slowly rubs your soggy diaper.")), (false));
							} else {
								if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_())
									_player.m_5661_(Component.m_237113_((entity.m_5446_().getString() + " slowly rubs your dry diaper.")), (false));
							}
						} else {
							if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_(entity.m_5446_().getString() + " rubs you softly."), (false));
						}
					}
					// Pat also skips the permission test. Both the wet and the dry branch play
					// cg:soggypatt at the target's position, volume 6 and pitch 1; a target
					// without a diaper gets only a message.
					if ((cmdparams.containsKey("1") ? cmdparams.get("1").toString() : "").equals("pat")) {
						if (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_dry")))
								|| (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_used")))
										|| entityiterator.getPersistentData().m_128471_("NappyOn"))) {
							if (entityiterator.getPersistentData().m_128471_("isWet")) {
								if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_())
									_player.m_5661_(Component.m_237113_((entity.m_5446_().getString() + " pats your soggy diapered bottom.")), (false));
								// Sound is played only when the accessor is a Level. m_5776_ then
								// picks m_5594_ with a block position built from the target's
								// coordinates, or otherwise m_7785_ at the exact coordinates.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cg:soggypatt")), SoundSource.MASTER, 6F, 1F);
									} else {
										_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cg:soggypatt")), SoundSource.MASTER, 6F, 1F, false);
									}
								}
							} else {
								if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_())
									_player.m_5661_(Component.m_237113_((entity.m_5446_().getString() + " pats your dry diaper.")), (false));
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cg:soggypatt")), SoundSource.MASTER, 6F, 1F);
									} else {
										_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cg:soggypatt")), SoundSource.MASTER, 6F, 1F, false);
									}
								}
							}
						} else {
							if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_(entity.m_5446_().getString() + " pats your bare bottom."), (false));
						}
					}
					// Here the sender names the target as its own caregiver. An empty key "2" only
					// sets a caregiver when none is stored; replacing one requires the "update"
					// word.
					if ((cmdparams.containsKey("1") ? cmdparams.get("1").toString() : "").equals("carer")) {
						if ((cmdparams.containsKey("2") ? cmdparams.get("2").toString() : "").isEmpty()) {
							if (entity.getPersistentData().m_128461_("hasCarer").isEmpty()) {
								entity.getPersistentData().m_128359_("hasCarer", entityiterator.m_5446_().getString());
								if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
									_player.m_5661_(Component.m_237113_((entityiterator.m_5446_().getString() + " has now been set as your caregiver.")), (false));
							} else if (entity.getPersistentData().m_128461_("hasCarer").equals(entityiterator.m_5446_().getString())) {
								if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
									_player.m_5661_(Component.m_237113_((entityiterator.m_5446_().getString() + " is already your caregiver.")), (false));
							} else {
								// The suggested command is built from the target's name, so
								// copying it leads to the "update" branch below.
								if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
									_player.m_5661_(Component.m_237113_(
											(entity.getPersistentData().m_128461_("hasCarer") + " is your current caregiver, if you want to change caregiver to " + entityiterator.m_5446_().getString() + "please do /cg " + entityiterator.m_5446_().getString() + " carer update")),
											(false));
							}
						} else if ((cmdparams.containsKey("2") ? cmdparams.get("2").toString() : "").equals("update")) {
							// "update" overwrites any stored caregiver without confirmation and
							// only refuses when the name is already the same.
							if (entity.getPersistentData().m_128461_("hasCarer").equals(entityiterator.m_5446_().getString())) {
								if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
									_player.m_5661_(Component.m_237113_((entityiterator.m_5446_().getString() + " is already your caregiver.")), (false));
							} else {
								entity.getPersistentData().m_128359_("hasCarer", entityiterator.m_5446_().getString());
								if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
									_player.m_5661_(Component.m_237113_((entityiterator.m_5446_().getString() + " as been updated to your caregiver")), (false));
							}
						}
					}
				}
			}
		} catch (CommandSyntaxException e) {
			// The trace is printed and execution falls through to the key "0" checks rather than
			// ending the command.
			e.printStackTrace();
		}
		// Triggered by "/cg carer …", where key "0" is the subcommand rather than a target. Any
		// key "1" other than empty or "clear" does nothing.
		if ((cmdparams.containsKey("0") ? cmdparams.get("0").toString() : "").equals("carer")) {
			if ((cmdparams.containsKey("1") ? cmdparams.get("1").toString() : "").isEmpty()) {
				if (entity.getPersistentData().m_128461_("hasCarer").isEmpty()) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You don't have a caregiver set right now."), (false));
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_(entity.getPersistentData().m_128461_("hasCarer") + " is your caregiver"), (false));
				}
			} else {
				if ((cmdparams.containsKey("1") ? cmdparams.get("1").toString() : "").equals("clear")) {
					// Clearing requires the literal "true" as key "2". It stores "" (the same
					// value the isEmpty checks treat as having no caregiver) and sends no
					// confirmation message.
					if ((cmdparams.containsKey("2") ? cmdparams.get("2").toString() : "").equals("true")) {
						entity.getPersistentData().m_128359_("hasCarer", "");
					} else {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("To conferm you want to clear your caregiver please do /cg carer clear true"), (false));
					}
				}
			}
		}
		if ((cmdparams.containsKey("0") ? cmdparams.get("0").toString() : "").equals("reply")) {
			if ((cmdparams.containsKey("1") ? cmdparams.get("1").toString() : "").isEmpty()) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You need to include a message, in quotes eg: /cg reply \"example\""), (false));
			} else {
				// A reply without a stored caregiver stops here, before any message text is read.
				if (entity.getPersistentData().m_128461_("hasCarer").isEmpty()) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You don't have a caregiver set right now."), (false));
				} else {
					// The list from world.m_6907_() is copied before iterating. Every entity whose
					// name equals hasCarer receives the message, and if none does, the sender gets
					// no feedback.
					for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
						if (entity.getPersistentData().m_128461_("hasCarer").equals(entityiterator.m_5446_().getString())) {
							if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_("[" + entity.m_5446_().getString() + "]: " + new Object() {
									// The "message" argument is read separately for each
									// recipient. If it cannot be read, the bracketed sender name
									// is still sent with an empty body.
									public String getMessage() {
										try {
											return MessageArgument.m_96835_(arguments, "message").getString();
										} catch (CommandSyntaxException ignored) {
											return "";
										}
									}
								}.getMessage()), (false));
						}
					}
				}
			}
		}
		// Only check and pat report a missing target. The name shown is the key "0" word, i.e. the
		// username as typed, since no entity was resolved. Rub and carer fail silently.
		if (online < 1) {
			if ((cmdparams.containsKey("1") ? cmdparams.get("1").toString() : "").equals("check") || (cmdparams.containsKey("1") ? cmdparams.get("1").toString() : "").equals("pat")) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_(((cmdparams.containsKey("0") ? cmdparams.get("0").toString() : "") + " isn't online at the moment.")), (false));
			}
		}
	}
}
