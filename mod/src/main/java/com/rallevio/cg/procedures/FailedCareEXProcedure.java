/*
 * Reports the sender's caregiver from its hasCarer string, or says none is set when that string is
 * empty; only a player receives either [Completed] line.
 */
package com.rallevio.cg.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class FailedCareEXProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128461_("hasCarer").isEmpty()) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("§b[Completed]: §rYou don't have a caregiver at this time."), (false));
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("§b[Completed]: §rYour current caregiver is §9" + entity.getPersistentData().m_128461_("hasCarer")), (false));
		}
	}
}
