/*
 * Resolves the "little" command argument and writes that player's name plus a trailing space into
 * the sender's "hasCarer" persistent-data string. The messages shown to the sender call this
 * player their caregiver. A first resolution only tests whether the argument succeeds. On failure
 * a warning is shown and nothing changes. Otherwise an empty value is set, a value already holding
 * the name is left alone, and any other value is replaced.
 */
package com.rallevio.cg.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class UpdatePateEXProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double online = 0;
		//Checks if user exists
		double[] onlineArray = {online};
		new Object() {
			public Entity getEntity() {
				try {
					// Set to 1 before the lookup and back to 0 in the catch, so it stays 1 only if
					// m_91452_ returns normally.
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
		//End user Check
		if (online > 0) {
			if (entity.getPersistentData().m_128461_("hasCarer").isEmpty()) {
				// Written as the name followed by one space, e.g. "Alex ", matching the padded
				// containment test below.
				entity.getPersistentData().m_128359_("hasCarer", (new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "little");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity().m_5446_().getString() + " "));
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_(
							"§b[Completed]: §r" + new Object() {
								public Entity getEntity() {
									try {
										return EntityArgument.m_91452_(arguments, "little");
									} catch (CommandSyntaxException e) {
										e.printStackTrace();
									}
									return null;
								}
							}.getEntity().m_5446_().getString() + " has now been set as your caregiver."),
							false);
			} else if ((" " + entity.getPersistentData().m_128461_("hasCarer")).contains(" " + new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "little");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity().m_5446_().getString() + " ")) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("§b[Completed]: §9" + new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "little");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().m_5446_().getString() + " §ris already your caregiver."), false);
			} else {
				// Any other stored name is overwritten, not appended, leaving just the new name.
				entity.getPersistentData().m_128359_("hasCarer", (new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "little");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity().m_5446_().getString() + " "));
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(
							Component.m_237113_("§b[Completed]: §9" + new Object() {
								public Entity getEntity() {
									try {
										return EntityArgument.m_91452_(arguments, "little");
									} catch (CommandSyntaxException e) {
										e.printStackTrace();
									}
									return null;
								}
							}.getEntity().m_5446_().getString() + " §rhas now been updated as your caregiver."),
							false);
			}
		} else {
			// Reached when resolving "little" threw, so persistent data stays as it was.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("§c[Warning]: §r§eThe user you selected isn't online or isn't a valid user."), false);
		}
	}
}
