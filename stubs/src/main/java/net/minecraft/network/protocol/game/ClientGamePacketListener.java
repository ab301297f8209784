// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
