// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class Font {
	private final Minecraft minecraft;

	public Font(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	/** Draws the text at x, y on the screen and returns where the text ends. */
	public int m_92889_(PoseStack stack, Component text, float x, float y, int color) {
		minecraft.drawText(text.getString(), x, y);
		return (int) x + text.getString().length() * 6;
	}
}
