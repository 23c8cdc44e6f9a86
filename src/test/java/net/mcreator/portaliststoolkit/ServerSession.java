package net.mcreator.portaliststoolkit;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;

import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;

/**
 * A stand-in server with the mod booted as the start command boots it; commands run as the player, and what the
 * player is told is collected in out.
 */
abstract class ServerSession {
	protected MinecraftServer server;
	protected final List<String> out = new ArrayList<>();

	/**
	 * A new boot and server for each test. JUnit also makes a new instance per test, so out starts
	 * empty and nothing said in one test shows up in another.
	 */
	@BeforeEach
	void startServer() {
		Main.boot();
		server = new MinecraftServer();
		server.output = out::add;
	}

	/**
	 * Runs the commands in order as the player and returns only the last one's result; earlier
	 * results are dropped. With no commands it returns 0.
	 */
	protected int run(String... commands) {
		int result = 0;
		for (String command : commands)
			result = server.method_3734().method_44252(server.player.getCommandSource(), command);
		return result;
	}

	/**
	 * True only where the execute test counts more than zero, so "unless" conditions work here as
	 * well.
	 */
	protected boolean passes(String condition) {
		return server.method_3734().method_44252(server.player.getCommandSource().method_9217(), "execute " + condition) > 0;
	}

	/**
	 * Throws where nothing has been said yet.
	 */
	protected String last() {
		return out.get(out.size() - 1);
	}

	/** A closed 5 by 5 frame in the plane z (x -2 to 2, y 64 to 68), its core at the middle of the bottom row. */
	protected void frame(String dimension, int z, String facing) {
		// The order matters: fill the whole square, hollow the 3 by 3 inside (x -1 to 1, y 65 to
		// 67), then swap the core in at the middle of the bottom row.
		String in = "execute in " + dimension + " run ";
		run(in + "fill -2 64 " + z + " 2 68 " + z + " portalists_toolkit:portal_frame", in + "fill -1 65 " + z + " 1 67 " + z + " air",
				in + "setblock 0 64 " + z + " portalists_toolkit:portal_core[facing=" + facing + "]");
	}

	/** Puts the player's main-hand eye into the front of the core at 0 64 z of that world. */
	protected void insertEye(String dimension, int z, String facing) {
		// The first tp moves the player into the target world so that use acts on that world's
		// core. The last tp brings the player back, so the next call starts in the overworld.
		run("execute in " + dimension + " run tp @s 0.5 64 0.5", "use 0 64 " + z + " " + facing, "execute in minecraft:overworld run tp @s 0.5 64 0.5");
	}

	/**
	 * Two frames facing each other, at z 0 in the overworld and at z 20 in the given world, with the two eyes of one
	 * entangled pair in their cores, two ticks on.
	 */
	protected void linkedPair(String eye, String dimension) {
		frame("minecraft:overworld", 0, "south");
		frame(dimension, 20, "north");
		run("give @s portalists_toolkit:" + eye + " 2", "tick");
		insertEye("minecraft:overworld", 0, "south");
		insertEye(dimension, 20, "north");
		run("tick 2");
	}
}
