// Stand-in for Minecraft 1.20.1's BlockPosArgumentType (class_2262): three coordinates, each a number, ~ or ~N
// from the source's position.
package net.minecraft;

import java.util.function.Function;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2262 implements ArgumentType<class_2262.Pos> {
	public static class_2262 method_9698() {
		return new class_2262();
	}

	/**
	 * Unlike vanilla, nothing checks that the position is loaded or inside the world's build
	 * limits.
	 */
	public static class_2338 method_9697(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
		class_243 pos = context.getArgument(name, Pos.class).resolve.apply(context.getSource());
		return class_2338.method_49637(pos.method_10216(), pos.method_10214(), pos.method_10215());
	}

	public Pos parse(StringReader reader) throws CommandSyntaxException {
		return new Pos(VanillaCommands.position(reader));
	}

	public record Pos(Function<class_2168, class_243> resolve) {
	}
}
