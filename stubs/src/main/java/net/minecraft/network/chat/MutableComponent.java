// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

/** Literal text, or a key that English names from the lang files resolve when read. */
public class MutableComponent implements Component {
	private final String text;
	private final boolean translatable;

	MutableComponent(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	@Override
	public String getString() {
		return translatable ? Language.getInstance().getOrDefault(text) : text;
	}

	@Override
	public String toString() {
		return getString();
	}
}
