/*
 * Delivers pending cry notifications to players as they tick. onPlayerTick forwards each end-phase
 * tick to execute, which reads the "CryAtMe" value and sends a CryToastMessage to a ServerPlayer
 * holding 1 or 2.
 */
package com.rallevio.cg.procedures;

import com.rallevio.cg.CgMod;
import com.rallevio.cg.network.CryToastMessage;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

/**
 * Each player tick: a CryAtMe left by CrywetProcedure (1) or CryfoodProcedure (2) is sent to that
 * player's client as a toast, then cleared.
 */
@Mod.EventBusSubscriber
public class CryAtMeToastProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering on END keeps execute to one call per tick instead of two.
		if (event.phase == TickEvent.Phase.END) {
			execute(event.player);
		}
	}

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double cry = entity.getPersistentData().m_128459_("CryAtMe");
		if (!entity.m_9236_().m_5776_() && (cry == 1 || cry == 2)) {
			if (entity instanceof ServerPlayer _player)
				CgMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> _player), new CryToastMessage((int) cry));
			// The reset also happens for non-ServerPlayer entities, so a code is consumed even
			// when nothing was sent. Values other than 0, 1 or 2 are left untouched.
			entity.getPersistentData().m_128347_("CryAtMe", 0);
		}
	}
}
