package com.rallevio.cg.procedures;

import net.minecraft.world.entity.Entity;

public class SeatMobOnEntityTickUpdateProcedure {
	/**
	 * A seat that no one rides any more is removed, on the server only.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!entity.m_9236_().m_5776_() && !entity.m_20160_())
			entity.m_146870_();
	}
}
