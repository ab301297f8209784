/*
 * Relays a little's message to their carer. It reads the "imsg" argument once as a gate, then, if
 * the sender's hasCarer is nonempty, scans a copy of world.m_6907_() and sends the prefixed text
 * to each name match. With no carer set, the sender gets a notice instead.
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

/**
 * Forwards the "imsg" text, prefixed "[Little]", to every entity whose name equals the sender's
 * hasCarer.
 */
public class CheckLittlesDiaperProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// An empty or unreadable imsg sends nothing at all, not even the no-carer notice.
		if (!new Object() {
			public String getMessage() {
				try {
					return MessageArgument.m_96835_(arguments, "imsg").getString();
				} catch (CommandSyntaxException ignored) {
					return "";
				}
			}
		}.getMessage().isEmpty()) {
			if (!entity.getPersistentData().m_128461_("hasCarer").isEmpty()) {
				// Name matching uses exact String.equals, so case must agree, and if several
				// entities share the name, each one receives the message.
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if (entity.getPersistentData().m_128461_("hasCarer").equals(entityiterator.m_5446_().getString())) {
						if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("§6[Little]: §r" + new Object() {
								public String getMessage() {
									try {
										// imsg is resolved again here rather than reusing the
										// value the gate read.
										return MessageArgument.m_96835_(arguments, "imsg").getString();
									} catch (CommandSyntaxException ignored) {
										return "";
									}
								}
							}.getMessage()), (false));
					}
				}
			} else {
				// Reached only with a nonempty message and an empty hasCarer.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("§2[Carer]: §rYou don't have a carer giver at the moment."), (false));
			}
		}
	}
}
