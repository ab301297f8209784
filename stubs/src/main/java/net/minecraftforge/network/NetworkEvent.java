// Stand-in for the host (Forge): no registry here serves it.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;

public class NetworkEvent {
	public static class Context {
		private final NetworkDirection direction;
		private final Minecraft client;
		private boolean packetHandled;

		public Context(NetworkDirection direction, Minecraft client) {
			this.direction = direction;
			this.client = client;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		/** Runs the task on the receiving side's own thread, at its next tick. */
		public void enqueueWork(Runnable task) {
			client.tell(task);
		}

		public void setPacketHandled(boolean handled) {
			packetHandled = handled;
		}
	}
}
