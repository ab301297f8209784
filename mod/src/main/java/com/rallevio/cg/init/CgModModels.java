/*
 * Client-side only: registers the Modellittle_tikes layer definition under its LAYER_LOCATION with
 * createBodyLayer as the supplier, so the geometry can be found by that location.
 */
package com.rallevio.cg.init;

import com.rallevio.cg.client.model.Modellittle_tikes;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CgModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modellittle_tikes.LAYER_LOCATION, Modellittle_tikes::createBodyLayer);
	}
}
