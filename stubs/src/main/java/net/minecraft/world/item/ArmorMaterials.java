// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.world.item;

public enum ArmorMaterials implements ArmorMaterial {
	LEATHER;

	@Override
	public String getName() {
		return name().toLowerCase();
	}
}
