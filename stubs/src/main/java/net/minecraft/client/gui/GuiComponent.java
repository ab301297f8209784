// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public class GuiComponent {
	/** Copies part of a texture to the screen; a text screen shows only text, so nothing changes. */
	public static void m_93228_(PoseStack stack, int x, int y, int u, int v, int width, int height) {
	}
}
