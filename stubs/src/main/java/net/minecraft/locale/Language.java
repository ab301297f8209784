// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.locale;

import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.ModList;

/** English names and texts, read from every assets/NAMESPACE/lang/en_us.json of the host and the mods. */
public class Language {
	private static Language instance;
	private final Map<String, String> names = new HashMap<>();

	public static Language getInstance() {
		if (instance == null) {
			instance = new Language();
			ModList.resources("assets/", "/lang/en_us.json").forEach(file -> JsonParser.parseString(new String(file.bytes(), StandardCharsets.UTF_8)).getAsJsonObject()
					.entrySet().forEach(e -> instance.names.put(e.getKey(), e.getValue().getAsString())));
		}
		return instance;
	}

	public String getOrDefault(String key) {
		return names.getOrDefault(key, key);
	}
}
