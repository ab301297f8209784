// Stand-in for the host (Forge): no registry here serves it.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/** The mods on the class path, each found by its META-INF/mods.toml, and the files they and the host ship. */
public class ModList {
	public record ModFile(String modId, Path root) {
	}

	public record Resource(String path, byte[] bytes) {
	}

	private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"");
	private static List<ModFile> mods;
	private static List<Path> roots;

	/**
	 * Static here, and found by scanning the class path on first call; Forge's ModList is reached
	 * through ModList.get(), and its getMods lists the mod infos that its loader gathered.
	 */
	public static synchronized List<ModFile> getMods() {
		if (mods == null) {
			mods = new ArrayList<>();
			roots = new ArrayList<>();
			try {
				roots.add(rootOf(Paths.get(ModList.class.getProtectionDomain().getCodeSource().getLocation().toURI())));
				Enumeration<URL> tomls = ModList.class.getClassLoader().getResources("META-INF/mods.toml");
				while (tomls.hasMoreElements()) {
					String location = tomls.nextElement().toURI().toString();
					Path root = location.startsWith("jar:") ? rootOf(Paths.get(new URI(location.substring(4, location.indexOf("!/"))))) : Paths.get(new URI(location)).getParent().getParent();
					roots.add(root);
					for (String line : Files.readAllLines(root.resolve("META-INF/mods.toml"))) {
						Matcher id = MOD_ID.matcher(line);
						if (id.find())
							mods.add(new ModFile(id.group(1), root));
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			} catch (URISyntaxException e) {
				throw new IllegalStateException(e);
			}
		}
		return mods;
	}

	private static Path rootOf(Path location) throws IOException {
		return Files.isDirectory(location) ? location : FileSystems.newFileSystem(location).getPath("/");
	}

	private static List<String> files(Path root) {
		try (Stream<Path> walk = Files.walk(root)) {
			return walk.filter(Files::isRegularFile).map(p -> root.relativize(p).toString()).sorted().toList();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Every file under prefix and ending in suffix, from the host and the mods, by path. */
	public static List<Resource> resources(String prefix, String suffix) {
		getMods();
		List<Resource> found = new ArrayList<>();
		for (Path root : roots) {
			for (String path : files(root)) {
				try {
					if (path.startsWith(prefix) && path.endsWith(suffix))
						found.add(new Resource(path, Files.readAllBytes(root.resolve(path))));
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}
		}
		return found;
	}

	/** The names of the classes a mod ships. */
	public static List<String> classNames(ModFile mod) {
		return files(mod.root()).stream().filter(p -> p.endsWith(".class")).map(p -> p.substring(0, p.length() - 6).replace('/', '.')).toList();
	}
}
