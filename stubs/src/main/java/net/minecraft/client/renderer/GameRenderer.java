// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.client.renderer;

import net.minecraft.world.item.ItemStack;

public class GameRenderer {
	private ItemStack activationItem = ItemStack.f_41583_;
	private int activationTicks;

	/** Shows an item in the middle of the screen for 40 ticks, as a totem does. */
	public void m_109113_(ItemStack stack) {
		activationItem = stack;
		activationTicks = 40;
	}

	/** The item shown this tick, if any. */
	public ItemStack tickActivation() {
		return activationTicks-- > 0 ? activationItem : ItemStack.f_41583_;
	}
}
