// Stand-in for the host (Forge): no registry here serves it.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public void register(Class<?> type) {
		CapabilityManager.REGISTERED.add(type.getName());
	}
}
