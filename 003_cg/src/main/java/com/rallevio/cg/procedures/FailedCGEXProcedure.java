package com.rallevio.cg.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Sends only the /cg usage line. No data is read or written.
 */
public class FailedCGEXProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_("§c[Warning]: §r§eto use this command you need to define the sub command eg: §6/cg {carer/check/pat/reply} {options/switchs} §e."), (false));
	}
}
