/*
 * Returns true only when the entity's player-variables capability has cwm set to false. A null
 * entity gives false, and a missing capability is read from a new PlayerVariables instead.
 */
package com.rallevio.cg.procedures;

import com.rallevio.cg.network.CgModVariables;

import net.minecraft.world.entity.Entity;

public class CwmDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CgModVariables.PlayerVariables())).cwm == false) {
			return true;
		}
		return false;
	}
}
