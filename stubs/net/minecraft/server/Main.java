// Stand-in for Minecraft 1.20.1's dedicated server start: boots the vanilla content and the mod as Fabric Loader
// would, makes a server, then runs each line of standard input as the player and prints what it is told.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.loader.FabricLoader;
import net.minecraft.class_1802;
import net.minecraft.class_2246;

public final class Main {
	private static boolean booted;

	public static synchronized void boot() {
		if (booted)
			return;
		booted = true;
		Objects.requireNonNull(class_2246.field_10124);
		Objects.requireNonNull(class_1802.field_8449);
		FabricLoader.launch();
	}

	public static void main(String[] args) throws IOException {
		System.setProperty("org.apache.logging.log4j.level", "INFO");
		boot();
		MinecraftServer server = new MinecraftServer();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;)
			if (!line.isBlank() && !line.trim().startsWith("#"))
				server.method_3734().method_44252(server.player.getCommandSource(), line.trim());
	}
}
