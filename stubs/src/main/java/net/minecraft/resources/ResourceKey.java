// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.resources;

/** The key of a registry, such as minecraft:creative_mode_tab. */
public class ResourceKey<T> {
	public final ResourceLocation location;

	public ResourceKey(ResourceLocation location) {
		this.location = location;
	}

	@Override
	public String toString() {
		return location.toString();
	}
}
