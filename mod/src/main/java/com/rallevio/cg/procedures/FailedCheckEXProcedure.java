/*
 * Sends a player the warning that /cg check needs a username; a null or non-player entity gets
 * nothing.
 */
package com.rallevio.cg.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class FailedCheckEXProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_("§c[Warning]: §r§eYou must define a Little to check. §6/cg check {Username} §eplease try again"), (false));
	}
}
