/*
 * Lets the entity cry for a listed caregiver about food. The "carer" command argument is resolved
 * and its name is checked against the entity's "hasCarer" list. If the name is listed, the carer's
 * persistent data gets "CryAtMe" set to 2, and messages go to both the entity and the carer. An
 * unresolvable argument or an unlisted name only sends a warning to the entity.
 */
package com.rallevio.cg.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CryfoodProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double pass = 0;
		double online = 0;
		double[] onlineArray = {online};
		// The flag is 1 before the lookup and 0 if the lookup throws. The entity returned here is
		// discarded and fetched again at each later use.
		new Object() {
			public Entity getEntity() {
				try {
					onlineArray[0] = 1;
					return EntityArgument.m_91452_(arguments, "carer");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					onlineArray[0] = 0;
				}
				return null;
			}
		}.getEntity();
		online = onlineArray[0];
		if (online > 0) {
			String wordToFind = new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "carer");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity().m_5446_().getString();
			String carerList = entity.getPersistentData().m_128461_("hasCarer");
			// Whole-name match against the space-terminated list: with "Alice Bob ", "Bob" matches
			// but "Bo" does not.
			if ((" " + carerList).contains(" " + wordToFind + " ")) {
				pass = 1;
			} else {
				pass = 0;
			}
			if (pass > 0) {
				// The value 2 is written on the carer's data, not on the entity that ran the
				// command.
				new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "carer");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity().getPersistentData().m_128347_("CryAtMe", 2);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("§6[Little]: §9 §rYou started to cry, your belly hurts. will \u00A79" + new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "carer");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().m_5446_().getString() + "\u00A7r hear you")), false);
				// The carer is told only when it is a Player that passes the same level check as
				// the entity's message.
				if (new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "carer");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity() instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("§6[Little]: §9" + entity.m_5446_().getString() + " §ras started to cry, maybe you should check up on them..")), false);
			} else {
				// Reached when the carer resolved but is not in the list, so nothing is stored.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§c[Warning]: §r§eThe user isn't your caregiver."), false);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§c[Warning]: §r§eThe user you selected isn't online or isn't a valid user."), false);
		}
	}
}
