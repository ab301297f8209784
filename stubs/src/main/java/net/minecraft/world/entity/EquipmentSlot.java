// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	MAINHAND(0), OFFHAND(0), FEET(0), LEGS(1), CHEST(2), HEAD(3);

	private final int index;

	EquipmentSlot(int index) {
		this.index = index;
	}

	/** The index in the inventory's armor list (feet, legs, chest, head). */
	public int getIndex() {
		return index;
	}
}
