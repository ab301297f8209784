// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.nbt;

public interface Tag {
}
