// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.core;

/** A registry of the game, as a type for ResourceKey; the stand-in's registries are ForgeRegistry. */
public interface Registry<T> {
}
