// Stand-in for the host (Forge): no registry here serves it.
package net.minecraftforge.common.capabilities;

/** One capability per type name, the same object wherever it is asked for. */
public class Capability<T> {
	private final String name;

	Capability(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
