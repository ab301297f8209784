// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

/** The client's copy of the world: the entities the server told it about. */
public class ClientLevel extends Level {
	public ClientLevel() {
		super(true);
	}
}
