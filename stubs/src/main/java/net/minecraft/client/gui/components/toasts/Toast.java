// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.client.gui.components.toasts;

import com.mojang.blaze3d.vertex.PoseStack;

public interface Toast {
	/** Draws the toast; delta is the milliseconds since it was first drawn. */
	Visibility m_7172_(PoseStack stack, ToastComponent component, long delta);

	default int m_7828_() {
		return 160;
	}

	default int m_94899_() {
		return 32;
	}

	enum Visibility {
		SHOW, HIDE
	}
}
