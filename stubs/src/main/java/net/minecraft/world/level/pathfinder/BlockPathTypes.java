// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
	BLOCKED, OPEN, WALKABLE, WATER
}
