// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
