// Stand-in for the host (Minecraft): no registry here serves it.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

/** Texture binding and blending mean nothing to a text screen. */
public class RenderSystem {
	public static void m_157456_(int unit, ResourceLocation texture) {
	}

	public static void m_69478_() {
	}
}
