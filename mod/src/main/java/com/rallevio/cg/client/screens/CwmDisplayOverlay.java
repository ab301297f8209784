/*
 * Each HUD frame, this asks the procedure about the local player and draws the translated label 2
 * pixels in from the top-left when the procedure returns true.
 */
package com.rallevio.cg.client.screens;

import com.rallevio.cg.procedures.CwmDisplayOverlayIngameProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Draws the watermark label on the HUD while the local player's watermark is not removed.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class CwmDisplayOverlay {
	// Because it listens to the Pre event, the label is drawn before the rest of the HUD for that
	// frame.
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		if (CwmDisplayOverlayIngameProcedure.execute(Minecraft.m_91087_().f_91074_))
			Minecraft.m_91087_().f_91062_.m_92889_(event.getPoseStack(), Component.m_237115_("gui.cg.cwm_display.label_watermark"), 2, 2, -1);
	}
}
