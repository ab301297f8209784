/*
 * Forwards the text of the "imsg" command argument to players whose name appears in the sender's
 * "hasCarer" persistent-data string, prefixed with a gold [Little] tag. A sender whose stored
 * value is empty gets an info line pointing to /cg carer instead.
 */
package com.rallevio.cg.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ReplayEXProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		//From Little
		if (!new Object() {
			public String getMessage() {
				try {
					return MessageArgument.m_96835_(arguments, "imsg").getString();
				} catch (CommandSyntaxException ignored) {}
				// A CommandSyntaxException falls through to the empty string, which the isEmpty
				// test treats as no message, so nothing is sent.
				return "";
			}
		}.getMessage().isEmpty()) {
			//End IMSG
			if (!entity.getPersistentData().m_128461_("hasCarer").isEmpty()) {
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					// Both sides are padded with spaces so only whole names match: stored "Alex "
					// becomes " Alex ", which contains " Alex " but not " Al ".
					if ((" " + entity.getPersistentData().m_128461_("hasCarer")).contains(" " + entityiterator.m_5446_().getString() + " ") && entityiterator instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("§6[Little]: §r" + new Object() {
							public String getMessage() {
								try {
									return MessageArgument.m_96835_(arguments, "imsg").getString();
								} catch (CommandSyntaxException ignored) {}
								return "";
							}
						}.getMessage()), false);
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("§2[Info]: §rYou don't have a caregiver at the moment, to set one use §6/cg carer {Username}"), false);
			}
		}
	}
}
