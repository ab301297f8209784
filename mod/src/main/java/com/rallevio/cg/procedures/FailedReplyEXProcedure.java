/*
 * Sends a player the warning that reply needs a caregiver set and a message after the command;
 * nothing is actually checked here, and a null or non-player entity gets nothing.
 */
package com.rallevio.cg.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class FailedReplyEXProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_(
					"§c[Warnin]: §r§eTo be able to use the reply system you need to make sure you have your carer set and reply needs a message §6/cg reply {A nice message here} §eafter the reply command as been defined."),
					(false));
	}
}
