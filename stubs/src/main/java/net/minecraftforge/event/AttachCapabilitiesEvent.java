// Stand-in for the host (Forge): no registry here serves it.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.eventbus.api.GenericEvent;

/** Fired as an object is made, so that mods can give it capabilities. */
public class AttachCapabilitiesEvent<T> extends GenericEvent<T> {
	private final T object;
	private final List<ICapabilityProvider> providers = new ArrayList<>();

	public AttachCapabilitiesEvent(Class<T> type, T object) {
		super(type);
		this.object = object;
	}

	public T getObject() {
		return object;
	}

	public void addCapability(ResourceLocation key, ICapabilityProvider provider) {
		providers.add(provider);
	}

	public List<ICapabilityProvider> getProviders() {
		return providers;
	}
}
