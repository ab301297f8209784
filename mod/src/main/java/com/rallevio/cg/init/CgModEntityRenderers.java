/*
 * Binds each of the four entity types from CgModEntities to its renderer constructor when Forge
 * fires the renderer registration event. The Dist.CLIENT filter keeps this subscriber from being
 * registered on a dedicated server.
 */
package com.rallevio.cg.init;

import com.rallevio.cg.client.renderer.GreenLittleTikesRenderer;
import com.rallevio.cg.client.renderer.PinkLittleTikesRenderer;
import com.rallevio.cg.client.renderer.RedLittleTikesRenderer;
import com.rallevio.cg.client.renderer.SeatMobRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CgModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() is valid here because entity types are registered before this event fires; the
		// constructor reference is invoked with the renderer context Forge supplies.
		event.registerEntityRenderer(CgModEntities.SEAT_MOB.get(), SeatMobRenderer::new);
		event.registerEntityRenderer(CgModEntities.RED_LITTLE_TIKES.get(), RedLittleTikesRenderer::new);
		event.registerEntityRenderer(CgModEntities.PINK_LITTLE_TIKES.get(), PinkLittleTikesRenderer::new);
		event.registerEntityRenderer(CgModEntities.GREEN_LITTLE_TIKES.get(), GreenLittleTikesRenderer::new);
	}
}
