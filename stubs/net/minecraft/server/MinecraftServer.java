// Stand-in for Minecraft 1.20.1's MinecraftServer: three worlds, the game time, game rules, scoreboard, command storage,
// the command manager and the player "Player"; what players are told and what the worlds do is printed.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2165;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2378;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_5455;

public class MinecraftServer {
	private static final class_5321<class_2378<class_1937>> DIMENSION = class_5321.ofRegistry(new class_2960("dimension"));
	public final Map<class_2960, class_3218> worlds = new LinkedHashMap<>();
	public final class_1928 gameRules = new class_1928();
	public final class_5455 registryManager = new class_5455();
	public final Map<String, Map<String, Integer>> scoreboard = new LinkedHashMap<>();
	public final Map<class_2960, class_2487> storage = new HashMap<>();
	public final class_3222 player;
	public long time;
	public Consumer<String> output = System.out::println;
	private final Map<String, List<String>> functions = new HashMap<>();
	private final class_2170 commandManager;

	public MinecraftServer() {
		for (String id : List.of("overworld", "the_nether", "the_end"))
			worlds.put(new class_2960(id), new class_3218(this, class_5321.method_29179(DIMENSION, new class_2960(id))));
		commandManager = new class_2170();
		runFunctions("load");
		player = new class_3222(overworld(), new class_243(0.5, 64, 0.5));
		overworld().method_8649(player);
	}

	public class_3218 overworld() {
		return worlds.get(new class_2960("overworld"));
	}

	public class_2170 method_3734() {
		return commandManager;
	}

	public void print(String line) {
		output.accept(line);
	}

	/** One tick: the game time, the #minecraft:tick functions, each world's block ticks, then the player. */
	public void tick() {
		time++;
		runFunctions("tick");
		worlds.values().forEach(class_1937::tickBlocks);
		player.tick();
	}

	private void runFunctions(String tag) {
		class_2168 source = new class_2168(class_2165.field_17395, new class_243(0, 64, 0), class_241.field_1340, overworld(), 2, "Server", class_2561.method_43470("Server"), this, null).method_9217();
		for (String command : functions.computeIfAbsent(tag, MinecraftServer::readFunctions))
			commandManager.method_44252(source, command);
	}

	/** The commands of the functions that every data/minecraft/tags/functions/<tag>.json on the classpath names. */
	private static List<String> readFunctions(String tag) {
		List<String> commands = new ArrayList<>();
		try {
			// Entries naming another function tag with # are not expanded here, unlike vanilla,
			// and each command stays text until it runs, whereas vanilla parses every function
			// line when data packs load.
			for (URL url : Collections.list(MinecraftServer.class.getClassLoader().getResources("data/minecraft/tags/functions/" + tag + ".json")))
				for (JsonElement value : JsonParser.parseString(read(url)).getAsJsonObject().getAsJsonArray("values")) {
					class_2960 id = new class_2960(value.getAsString());
					URL function = MinecraftServer.class.getClassLoader().getResource("data/" + id.getNamespace() + "/functions/" + id.getPath() + ".mcfunction");
					for (String line : read(function).split("\n"))
						if (!line.isBlank() && !line.trim().startsWith("#"))
							commands.add(line.trim());
				}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return commands;
	}

	private static String read(URL url) throws IOException {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
			return String.join("\n", in.lines().toList());
		}
	}
}
