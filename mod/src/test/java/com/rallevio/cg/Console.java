package com.rallevio.cg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/** The console start of the stand-in host, with the named players, read back as text. */
final class Console {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	final MinecraftServer server;
	final String started;

	Console(String... players) {
		server = new MinecraftServer(new PrintStream(out, true, StandardCharsets.UTF_8), players);
		started = take();
	}

	/** Carries out the lines, a tick each, and returns what they printed. */
	String run(String... lines) {
		for (String line : lines)
			server.handle(line);
		return take();
	}

	private String take() {
		String text = out.toString(StandardCharsets.UTF_8);
		out.reset();
		return text;
	}

	ServerPlayer player(String name) {
		return server.getPlayer(name);
	}

	CompoundTag data(String name) {
		return player(name).getPersistentData();
	}

	static void assertShows(String output, String... lines) {
		for (String line : lines)
			assertTrue(output.contains(line), () -> "missing \"" + line + "\" in:\n" + output);
	}
}
