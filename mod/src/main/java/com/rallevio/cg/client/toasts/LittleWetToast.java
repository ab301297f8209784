/*
 * Renders a toast for the little_wet keys: a background from cg:textures/screens/toasts.png, a
 * title drawn twice, a description and a 16-by-16 icon. It has no fields, so each call draws
 * identical content, and the toast's lifetime depends only on the delta passed in.
 */
package com.rallevio.cg.client.toasts;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.toasts.Toast;
import net.minecraft.client.gui.components.toasts.ToastComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class LittleWetToast implements Toast{
	public Visibility m_7172_(PoseStack stack, ToastComponent container, long delta) {
		RenderSystem.m_157456_(0, new ResourceLocation("cg:textures/screens/toasts.png"));
		// The background's width and height are taken from m_7828_ and m_94899_ of this toast.
		GuiComponent.m_93228_(stack, 0, 0, 0, 0, this.m_7828_(), this.m_94899_());
		// Value 0 at 31,8 is drawn before the same title at 30,7, so the second pass lies on top,
		// offset one unit.
		container.m_94929_().f_91062_.m_92889_(stack, Component.m_237115_("toasts.cg.little_wet.title"), 31, 8, 0);
		container.m_94929_().f_91062_.m_92889_(stack, Component.m_237115_("toasts.cg.little_wet.title"), 30, 7, 16711782);
		container.m_94929_().f_91062_.m_92889_(stack, Component.m_237115_("toasts.cg.little_wet.description"), 30, 18, 15658734);
		RenderSystem.m_69478_();
		RenderSystem.m_157456_(0, new ResourceLocation("cg:textures/screens/toasts.png"));
		// Icon offset 0,64 is the only value that differs from LitteFoodToast, which uses 16,64.
		GuiComponent.m_93228_(stack, 9, 9, 0, 64, 16, 16);
		// A delta of exactly 3000 still returns SHOW; any larger delta returns HIDE.
		if (delta <= 3000L)
			return Visibility.SHOW;
		else
			return Visibility.HIDE;
	}
}
