// Stand-in for the host (Forge): no registry here serves it.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation id;
	T value;

	RegistryObject(ResourceLocation id) {
		this.id = id;
	}

	public static <T> RegistryObject<T> of(ResourceLocation id, T value) {
		RegistryObject<T> object = new RegistryObject<>(id);
		object.value = value;
		return object;
	}

	public ResourceLocation getId() {
		return id;
	}

	/** The value once its registry has been filled. */
	@Override
	public T get() {
		if (value == null)
			throw new NullPointerException("Registry Object not present: " + id);
		return value;
	}
}
