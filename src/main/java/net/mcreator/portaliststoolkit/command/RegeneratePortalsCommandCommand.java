/*
 * Registers the argument-free command pt_regenerate_portals, which only sources for which
 * method_9259(2) is true can run. It reads the source's world, its exact position as doubles and
 * its entity, which may be null, and passes them to RegeneratePortalsCommandCalledProcedure.
 */
package net.mcreator.portaliststoolkit.command;

import com.mojang.brigadier.CommandDispatcher;

import net.mcreator.portaliststoolkit.procedures.RegeneratePortalsCommandCalledProcedure;
import net.minecraft.class_1297;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import net.minecraft.class_7157;

public class RegeneratePortalsCommandCommand {
	public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 commandBuildContext, class_2170.class_5364 environment) {
		dispatcher.register(class_2170.method_9247("pt_regenerate_portals").requires(s -> s.method_9259(2)).executes(arguments -> {
			class_3218 world = arguments.getSource().method_9225();
			double x = arguments.getSource().method_9222().method_10216();
			double y = arguments.getSource().method_9222().method_10214();
			double z = arguments.getSource().method_9222().method_10215();
			class_1297 entity = arguments.getSource().method_9228();
			class_2350 direction = class_2350.field_11033;
			if (entity != null)
				direction = entity.method_5735();
			// Because the entity can be null, for example when the command comes from a source
			// with no entity, the procedure has to handle a null entity.
			RegeneratePortalsCommandCalledProcedure.execute(world, x, y, z, entity);
			// The command result is 0 whatever the procedure does.
			return 0;
		}));
	}
}
