/*
 * Registers pt_forceload_temporary with two arguments, position and then ticks, and only sources
 * for which method_9259(2) is true can run it. The command runs only when both arguments are
 * given, and it passes the world and the full parsed context to LoadChunkCommandCalledProcedure.
 */
package net.mcreator.portaliststoolkit.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.portaliststoolkit.procedures.LoadChunkCommandCalledProcedure;
import net.minecraft.class_1297;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2262;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import net.minecraft.class_7157;

public class LoadChunkCommandCommand {
	public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 commandBuildContext, class_2170.class_5364 environment) {
		// The position argument is parsed by class_2262.method_9698(), and the procedure can read
		// its value through the context.
		dispatcher.register(class_2170.method_9247("pt_forceload_temporary").requires(s -> s.method_9259(2)).then(class_2170.method_9244("position", class_2262.method_9698())
				.then(class_2170.method_9244("ticks", DoubleArgumentType.doubleArg(1)).executes(arguments -> {
					class_3218 world = arguments.getSource().method_9225();
					double x = arguments.getSource().method_9222().method_10216();
					double y = arguments.getSource().method_9222().method_10214();
					double z = arguments.getSource().method_9222().method_10215();
					class_1297 entity = arguments.getSource().method_9228();
					class_2350 direction = class_2350.field_11033;
					if (entity != null)
						direction = entity.method_5735();

					// Only the world and the context are passed on, so the source's own position
					// has no effect on the result.
					LoadChunkCommandCalledProcedure.execute(world, arguments);
					return 0;
				}))));
	}
}
