// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** The console start: java ... net.minecraft.server.Main Alex Sam < lines.txt */
public class Main {
	public static void main(String[] names) throws IOException {
		MinecraftServer server = new MinecraftServer(System.out, names);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;)
			server.handle(line);
	}
}
