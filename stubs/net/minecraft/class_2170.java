// Stand-in for Minecraft 1.20.1's CommandManager (class_2170): the mod's commands go through the Brigadier
// stand-in, the vanilla ones through VanillaCommands; a failing command returns 0 and tells its source why.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class class_2170 {
	private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

	public class_2170() {
		// Always passes DEDICATED and a bare registry access; vanilla passes the server's own.
		CommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157() {
		}, class_5364.DEDICATED);
	}

	public static LiteralArgumentBuilder<class_2168> method_9247(String literal) {
		return LiteralArgumentBuilder.literal(literal);
	}

	public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public int method_44252(class_2168 source, String command) {
		try {
			return run(source, command.startsWith("/") ? command.substring(1) : command);
		} catch (CommandSyntaxException e) {
			source.sendError(e.getMessage());
		} catch (RuntimeException e) {
			source.sendError("An unexpected error occurred trying to execute that command: " + e);
		}
		return 0;
	}

	/** Runs one command, throwing where it fails. */
	public int run(class_2168 source, String command) throws CommandSyntaxException {
		if (dispatcher.hasRoot(command.split(" ", 2)[0]))
			return dispatcher.execute(command, source);
		return VanillaCommands.execute(source, command);
	}

	public enum class_5364 {
		DEDICATED
	}
}
