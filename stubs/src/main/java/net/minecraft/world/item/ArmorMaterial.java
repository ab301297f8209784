// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.world.item;

public interface ArmorMaterial {
	String getName();
}
