// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModList;

/** An item tag; its members are read from every data/NAMESPACE/tags/items/PATH.json. */
public class TagKey<T> {
	private static Map<ResourceLocation, Set<String>> itemTags;
	private final ResourceLocation location;

	TagKey(ResourceLocation location) {
		this.location = location;
	}

	public boolean contains(ResourceLocation id) {
		// Tag files are read once, on first call; unlike Minecraft, "replace" is ignored and tag
		// references are not expanded.
		if (itemTags == null) {
			itemTags = new HashMap<>();
			ModList.resources("data/", ".json").forEach(file -> {
				String[] parts = file.path().split("/", 5);
				if (parts.length == 5 && parts[2].equals("tags") && parts[3].equals("items")) {
					ResourceLocation tag = new ResourceLocation(parts[1], parts[4].substring(0, parts[4].length() - ".json".length()));
					for (JsonElement value : JsonParser.parseString(new String(file.bytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values"))
						itemTags.computeIfAbsent(tag, k -> new HashSet<>()).add(new ResourceLocation(value.getAsString()).toString());
				}
			});
		}
		return itemTags.getOrDefault(location, Set.of()).contains(id.toString());
	}

	@Override
	public String toString() {
		return "#" + location;
	}
}
