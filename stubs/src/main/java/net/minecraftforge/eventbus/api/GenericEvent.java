// Stand-in for the host (Forge): no registry here serves it.
package net.minecraftforge.eventbus.api;

/** An event for one type: a listener of GenericEvent<X> hears only the events for X. */
public class GenericEvent<T> extends Event {
	private final Class<T> type;

	public GenericEvent(Class<T> type) {
		this.type = type;
	}

	public Class<T> getGenericType() {
		return type;
	}
}
