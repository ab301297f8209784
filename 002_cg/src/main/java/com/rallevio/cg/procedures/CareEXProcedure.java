package com.rallevio.cg.procedures;

import com.rallevio.cg.network.CgModVariables;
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
	 * Sets or clears carers in the entity's "hasCarer" string. Each name is stored followed by one
	 * space, e.g. "Alex Sam ".
	 */
	public static void execute(final CommandContext<CommandSourceStack> arguments, Entity entity, HashMap cmdparams) {
		if (entity == null || cmdparams == null)
			return;
		double online = 0;
		double pass = 0;
		online = 0;
		// Check whether the "giver" argument resolves to an online player
		double[] onlineArray = { online };
		new Object() {
			public Entity getEntity() {
				try {
					// Set before the lookup so the flag stays 1 only when the argument resolves
					// without an exception.
					onlineArray[0] = 1;
					return EntityArgument.m_91452_(arguments, "giver");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					onlineArray[0] = 0;
					return null;
				}
			}
		}.getEntity();
		online = onlineArray[0];
		if (online > 0) {
			// A missing key reads as an empty string, so the first carer lands here.
			if (entity.getPersistentData().m_128461_("hasCarer").isEmpty()) {
				entity.getPersistentData().m_128359_("hasCarer", new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "giver");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().m_5446_().getString() + " ");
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
			} else {
				String thisinput = entity.getPersistentData().m_128461_("hasCarer");
				String wordToFind = new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "giver");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().m_5446_().getString();
				if (thisinput.contains(wordToFind)) {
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
				} else {
					// New names are appended after the existing text with their own trailing
					// space.
					entity.getPersistentData().m_128359_("hasCarer", entity.getPersistentData().m_128461_("hasCarer") + new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "giver");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity().m_5446_().getString() + " ");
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
						}.getEntity().m_5446_().getString() + " §rhas now been added to your caregiver list."), false);
				}
			}
		} else {
			// Reached only when "giver" did not resolve; params "1" and "2" are then read as
			// "clear" and the name to remove.
			if ((cmdparams.containsKey("1") ? cmdparams.get("1").toString() : "").equals("clear")) {
				if (!(cmdparams.containsKey("2") ? cmdparams.get("2").toString() : "").isEmpty()) {
					String wordToFind = cmdparams.get("2").toString();
					String thisinput = entity.getPersistentData().m_128461_("hasCarer");
					if (thisinput.contains(wordToFind)) {
						pass = 1;
					} else {
						pass = 0;
					}
					if (pass > 0) {
						pass = 0;
						// The name and its trailing space are removed together so the separators
						// stay single.
						entity.getPersistentData().m_128359_("hasCarer",
								entity.getPersistentData().m_128461_("hasCarer").replace((cmdparams.containsKey("2") ? cmdparams.get("2").toString() : "") + " ", ""));
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("§b[Completed]: §rYour Carer as been removed."), false);
					}
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("§6[Warning]: §rMissing carer to remove."), false);
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("§c[Warning]: §r§eThe user §9" + (cmdparams.containsKey("1") ? cmdparams.get("1").toString() : "") + " §eisn't online or isn't a valid user."), false);
			}
		}
		// The capability is updated and synced on every path, including warnings, so it always
		// mirrors "hasCarer".
		String caregiverList = entity.getPersistentData().m_128461_("hasCarer");
		entity.getCapability(CgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.CaregiverList = caregiverList;
			capability.syncPlayerVariables(entity);
		});
	}
}
