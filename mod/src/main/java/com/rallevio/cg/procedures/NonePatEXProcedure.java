/*
 * Makes the player resolved from the "giver" argument the sender's caregiver by writing that
 * player's name into the sender's hasCarer string. The argument is first resolved once only to
 * learn whether it succeeds, using a one-slot array that the anonymous class can write to. It is
 * then resolved afresh for every later use instead of being kept. With a valid giver, the code
 * sets a caregiver when none is stored, reports one that already matches, or replaces a different
 * one directly. A failed resolution produces the offline warning.
 */
package com.rallevio.cg.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class NonePatEXProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double online = 0;
		// set to 1 when the "giver" argument resolves to a player, 0 otherwise
		double[] onlineArray = {online}; 
		new Object() {
			public Entity getEntity() {
				try {
					// The flag is raised before resolving and lowered again in the catch. It
					// therefore ends at 1 only when m_91452_ returns without throwing.
					onlineArray[0] = 1;
					return EntityArgument.m_91452_(arguments, "giver");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					onlineArray[0] = 0;
				}
				// The returned entity is discarded; this call exists only to set the flag.
				return null;
			}
		}.getEntity();
		online = onlineArray[0];
		// A failed resolution lands in the warning branch, and the sender's hasCarer is left
		// unchanged.
		if (online > 0) {
			if (entity.getPersistentData().m_128461_("hasCarer").isEmpty()) {
				// The "giver" argument is resolved again for each name it supplies, here and in
				// every message below, rather than reusing one entity.
				entity.getPersistentData().m_128359_("hasCarer", new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "giver");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity().m_5446_().getString());
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("§b[Completed]: §r" + new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "giver");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().m_5446_().getString() + " has now been set as your caregiver."), (false));
			} else if (entity.getPersistentData().m_128461_("hasCarer").equals(new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "giver");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity().m_5446_().getString())) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("§b[Completed]: §9" + new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "giver");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().m_5446_().getString() + " §ris already your caregiver."), (false));
			} else {
				// A different stored caregiver is overwritten with no confirmation step, unlike
				// the "carer … update" flow in CheckLittlesDiaper2Procedure.
				entity.getPersistentData().m_128359_("hasCarer", new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "giver");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity().m_5446_().getString());
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("§b[Completed]: §9" + new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "giver");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().m_5446_().getString() + " §rhas now been updated as your caregiver."), (false));
			}
		} else {
			// Reached only when resolving "giver" threw, with the stack trace already printed by
			// the first lookup.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("§c[Warning]: §r§eThe user you selected isn't online or isn't a valid user."), (false));
		}
	}
}
