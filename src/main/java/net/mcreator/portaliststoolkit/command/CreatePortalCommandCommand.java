/*
 * Registers pt_create_portal, which takes fifteen arguments in a nested chain. Only the innermost
 * node, height, has executes, so the command runs only when all fifteen are given in order. It
 * then passes the source's world and position, together with the whole parsed context, to
 * CreatePortalCommandCalledProcedure.
 */
package net.mcreator.portaliststoolkit.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.portaliststoolkit.procedures.CreatePortalCommandCalledProcedure;
import net.minecraft.class_1297;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import net.minecraft.class_7157;

public class CreatePortalCommandCommand {
	public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 commandBuildContext, class_2170.class_5364 environment) {
		// Arguments built with word() take one unquoted token. The dimension arguments use
		// string() instead, which also takes a quoted value, so an id holding a colon must be
		// quoted.
		dispatcher.register(class_2170.method_9247("pt_create_portal").requires(s -> s.method_9259(2)).then(class_2170.method_9244("eye_id", StringArgumentType.word())

				.then(class_2170.method_9244("x_0", DoubleArgumentType.doubleArg())

						.then(class_2170.method_9244("y_0", DoubleArgumentType.doubleArg())

								.then(class_2170.method_9244("z_0", DoubleArgumentType.doubleArg())

										.then(class_2170.method_9244("dimension_0", StringArgumentType.string())

												.then(class_2170.method_9244("facing_0", StringArgumentType.word())

														.then(class_2170.method_9244("roll_0", DoubleArgumentType.doubleArg(0, 3))

																.then(class_2170.method_9244("x_1", DoubleArgumentType.doubleArg())

																		.then(class_2170.method_9244("y_1", DoubleArgumentType.doubleArg())

																				.then(class_2170.method_9244("z_1", DoubleArgumentType.doubleArg())

																						.then(class_2170.method_9244("dimension_1", StringArgumentType.string())

																								.then(class_2170.method_9244("facing_1", StringArgumentType.word())

																										.then(class_2170.method_9244("roll_1", DoubleArgumentType.doubleArg(0, 3))

																												.then(class_2170.method_9244("width", DoubleArgumentType.doubleArg(1))

																														.then(class_2170.method_9244("height", DoubleArgumentType.doubleArg(1)).executes(arguments -> {
																															class_3218 world = arguments.getSource().method_9225();
																															double x = arguments.getSource().method_9222().method_10216();
																															double y = arguments.getSource().method_9222().method_10214();
																															double z = arguments.getSource().method_9222().method_10215();
																															class_1297 entity = arguments.getSource().method_9228();
																															class_2350 direction = class_2350.field_11033;
																															if (entity != null)
																																direction = entity.method_5735();

																															// Only the context carries the fifteen parsed values
																															// to the procedure; none of them is passed as a
																															// separate parameter.
																															CreatePortalCommandCalledProcedure.execute(world, x, y, z, arguments);
																															// Returns 0 whatever the procedure does.
																															return 0;
																														})))))))))))))))));
	}
}
