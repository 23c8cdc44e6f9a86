// Stand-in for Minecraft 1.20.1's ServerCommandSource (class_2168): who runs a command, where, with what permission,
// and where its feedback goes.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
	private final class_2165 output;
	private final class_243 position;
	private final class_241 rotation;
	private final class_3218 world;
	private final int level;
	private final String name;
	private final class_2561 displayName;
	private final MinecraftServer server;
	private final class_1297 entity;
	private final boolean silent;

	public class_2168(class_2165 output, class_243 pos, class_241 rot, class_3218 world, int level, String name, class_2561 displayName, MinecraftServer server, class_1297 entity) {
		this(output, pos, rot, world, level, name, displayName, server, entity, false);
	}

	private class_2168(class_2165 output, class_243 pos, class_241 rot, class_3218 world, int level, String name, class_2561 displayName, MinecraftServer server, class_1297 entity, boolean silent) {
		this.output = output;
		this.position = pos;
		this.rotation = rot;
		this.world = world;
		this.level = level;
		this.name = name;
		this.displayName = displayName;
		this.server = server;
		this.entity = entity;
		this.silent = silent;
	}

	public class_2168 method_9217() {
		return new class_2168(output, position, rotation, world, level, name, displayName, server, entity, true);
	}

	public class_2168 withPosition(class_243 pos) {
		return new class_2168(output, pos, rotation, world, level, name, displayName, server, entity, silent);
	}

	public class_2168 withWorld(class_3218 world) {
		return new class_2168(output, position, rotation, world, level, name, displayName, server, entity, silent);
	}

	public class_2168 withEntity(class_1297 entity) {
		return new class_2168(output, position, rotation, world, level, entity.method_5477().getString(), entity.method_5476(), server, entity, silent);
	}

	public class_243 method_9222() {
		return position;
	}

	public class_3218 method_9225() {
		return world;
	}

	public class_1297 method_9228() {
		return entity;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public boolean method_9259(int level) {
		return this.level >= level;
	}

	/**
	 * Feedback here goes only to this source's own output; vanilla's sendFeedback takes a text
	 * supplier and can also broadcast to operators.
	 */
	public void sendFeedback(String message) {
		if (!silent && output.method_9200())
			output.method_43496(class_2561.method_43470(message));
	}

	public void sendError(String message) {
		if (!silent && output.method_9202())
			output.method_43496(class_2561.method_43470(message));
	}
}
