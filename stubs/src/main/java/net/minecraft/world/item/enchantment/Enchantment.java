// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.world.item.enchantment;

public class Enchantment {
	private final String name;

	Enchantment(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
