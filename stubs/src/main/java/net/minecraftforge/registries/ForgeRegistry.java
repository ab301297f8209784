// Stand-in for the host (Forge): no registry here serves it.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

/** One registry: ids to values in registration order; an unknown id gives the default value. */
public class ForgeRegistry<V> implements IForgeRegistry<V>, Registry<V> {
	/** Every registry, in the order their register events fire: blocks before the items that use them. */
	public static final List<ForgeRegistry<?>> ALL = new ArrayList<>();
	private final ResourceLocation name;
	private final Supplier<V> defaultValue;
	private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

	ForgeRegistry(String name, Supplier<V> defaultValue) {
		this.name = new ResourceLocation(name);
		this.defaultValue = defaultValue;
		ALL.add(this);
	}

	public ResourceLocation getName() {
		return name;
	}

	public void register(ResourceLocation key, V value) {
		if (values.putIfAbsent(key, value) != null)
			throw new IllegalStateException("Duplicate registration " + key + " in " + name);
		keys.put(value, key);
	}

	@Override
	public V getValue(ResourceLocation key) {
		V value = values.get(key);
		return value != null || defaultValue == null ? value : defaultValue.get();
	}

	@Override
	public ResourceLocation getKey(V value) {
		return keys.get(value);
	}

	public Map<ResourceLocation, V> getEntries() {
		return values;
	}
}
