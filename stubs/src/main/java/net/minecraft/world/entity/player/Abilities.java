// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.world.entity.player;

public class Abilities {
	/** Creative mode's instant building: held stacks are not used up. */
	public boolean f_35937_;
}
