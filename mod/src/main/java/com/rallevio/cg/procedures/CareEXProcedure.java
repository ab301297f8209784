/*
 * Manages the entity's space-separated caregiver list, stored as the string "hasCarer" in its
 * persistent data, using the command context and a map of raw command parameters. When the "giver"
 * argument resolves, that name becomes the first entry, or is appended unless it is already
 * listed. Otherwise, a first parameter of "clear" removes the name given as the second parameter,
 * and any other input produces a not-online warning. Whichever branch runs, the stored string is
 * then copied into the player-variables capability field CaregiverList and synced, so the
 * capability mirrors the persistent list.
 */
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
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity, HashMap cmdparams) {
		// A null entity or parameter map returns before any message or capability sync.
		if (entity == null || cmdparams == null)
			return;
		double online = 0;
		double pass = 0;
		double[] onlineArray = {online};
		// Probes whether "giver" resolves. The flag is set to 1 before the lookup and reset to 0
		// only if the lookup throws, so online ends as 1 or 0. The entity returned here is
		// discarded, and each later use resolves the argument again.
		new Object() {
			public Entity getEntity() {
				try {
					onlineArray[0] = 1;
					return EntityArgument.m_91452_(arguments, "giver");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					onlineArray[0] = 0;
				}
				return null;
			}
		}.getEntity();
		online = onlineArray[0];
		if (online > 0) {
			// An empty list means no caregiver yet, so the name is stored alone with a trailing
			// space, e.g. "Alice ".
			if ((entity.getPersistentData().m_128461_("hasCarer")).isEmpty()) {
				// Every entry is followed by exactly one space, and listContainsName and the clear
				// branch both depend on that terminator.
				entity.getPersistentData().m_128359_("hasCarer", new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "giver");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity().m_5446_().getString() + " ");
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("§b[Completed]: §9" + new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "giver");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().m_5446_().getString() + " §rhas now been set as your caregiver.")), false);
			} else {
				String carerList = entity.getPersistentData().m_128461_("hasCarer");
				String wordToFind = new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "giver");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity().m_5446_().getString();
				// A name already in the list only triggers a warning and leaves the stored string
				// unchanged.
				if (listContainsName(carerList, wordToFind)) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("§c[Warning]: §r§9" + new Object() {
							public Entity getEntity() {
								try {
									return EntityArgument.m_91452_(arguments, "giver");
								} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return null;
							}
						}.getEntity().m_5446_().getString() + " §ris already your caregiver.")), false);
				} else {
					// Appends after the existing trailing space, so "Alice " becomes "Alice Bob ".
					entity.getPersistentData().m_128359_("hasCarer", entity.getPersistentData().m_128461_("hasCarer") + new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "giver");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().m_5446_().getString() + " ");
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("§b[Completed]: §9" + new Object() {
							public Entity getEntity() {
								try {
									return EntityArgument.m_91452_(arguments, "giver");
								} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return null;
							}
						}.getEntity().m_5446_().getString() + " §rhas now been added to your caregiver list.")), false);
				}
			}
		} else if (((cmdparams.containsKey("1") ? cmdparams.get("1").toString() : "")).equals("clear")) {
			// An absent or empty second parameter falls through to the missing-carer warning.
			if (!((cmdparams.containsKey("2") ? cmdparams.get("2").toString() : "")).isEmpty()) {
				String wordToFind = (cmdparams.get("2")).toString();
				String carerList = entity.getPersistentData().m_128461_("hasCarer");
				if (listContainsName(carerList, wordToFind)) {
					pass = 1;
				} else {
					pass = 0;
				}
				// When the name is not listed, pass stays 0 and nothing is changed or reported.
				if (pass > 0) {
					pass = 0;
					// Padding the front lets the first entry match too. For " Alice Bob ",
					// replacing " Alice " with " " gives " Bob ", and substring(1) drops the added
					// space, leaving "Bob ". replace removes every occurrence of the padded name.
					entity.getPersistentData().m_128359_("hasCarer", (" " + entity.getPersistentData().m_128461_("hasCarer")).replace(" " + (cmdparams.containsKey("2") ? cmdparams.get("2").toString() : "") + " ", " ").substring(1));
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§b[Completed]: §rYour Carer as been removed."), false);
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6[Warning]: §rMissing carer to remove."), false);
			}
		} else {
			// Any other first parameter is echoed in the warning, including an empty one when "1"
			// is absent.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("§c[Warning]: §r§eThe user §9" + (cmdparams.containsKey("1") ? cmdparams.get("1").toString() : "") + " §eisn't online or isn't a valid user.")), false);
		}
		{
			// Runs after every branch above, so the capability is resynced even when the list did
			// not change.
			String _setval = entity.getPersistentData().m_128461_("hasCarer");
			entity.getCapability(CgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CaregiverList = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}

	/**
	 * Matches whole entries only. With the list "Alice Bob ", the padded text contains " Bob " but
	 * not " Bo ", because each name is bounded by spaces on both sides.
	 */
	private static boolean listContainsName(String list, String name) {
		return (" " + list).contains(" " + name + " ");
	}
}
