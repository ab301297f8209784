/*
 * Warns a player who ran /cry wet without a caregiver name; a null entity is ignored and the chat
 * line is sent only when the player's level is not client-side.
 */
package com.rallevio.cg.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class FailedCrywetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§c[Warning]: §r §eYou need to select your cargiver /cry wet {caregiver}"),
					(false));
	}
}
