// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER, CREATURE, AMBIENT, MISC
}
