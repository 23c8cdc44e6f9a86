/*
 * Runs a chunk-loading command. It force-loads the chunk at the given block position and, when
 * that command reports a positive result, summons a tagged marker armor stand whose
 * pt_forceload_time score comes from the ticks argument. The stand is found through a temporary
 * pt_new_chunk_loader tag, which is removed from all entities right after the score is set.
 */
package net.mcreator.portaliststoolkit.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.class_1936;
import net.minecraft.class_2165;
import net.minecraft.class_2168;
import net.minecraft.class_2262;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;

public class LoadChunkCommandCalledProcedure {
	public static void execute(class_1936 world, CommandContext<class_2168> arguments) {
		String command = "";
		double ticks = 0;
		double result = 0;
		// Whole ticks minus one: 100.7 becomes 99, and 0.5 becomes -1.
		ticks = Math.floor(DoubleArgumentType.getDouble(arguments, "ticks")) - 1;
		// Each coordinate getter parses the position argument again; a CommandSyntaxException is
		// printed and that coordinate becomes 0. The doubles print with a decimal point, such as
		// 12.0.
		command = "execute positioned " + new Object() {
			public double getX() {
				try {
					return class_2262.method_9697(arguments, "position").method_10263();
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getX() + " " + new Object() {
			public double getY() {
				try {
					return class_2262.method_9697(arguments, "position").method_10264();
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getY() + " " + new Object() {
			public double getZ() {
				try {
					return class_2262.method_9697(arguments, "position").method_10260();
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getZ() + " run forceload add ~ ~";
		// The forceload result decides whether a marker is made; without a class_3218, result
		// stays 0 and nothing further runs.
		if (world instanceof class_3218 _level)
			result = _level.method_8503().method_3734()
					.method_44252(new class_2168(class_2165.field_17395, new class_243(0, 0, 0), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(),
							command);
		if (result > 0) {
			// The stand is summoned 1000 blocks above the position as an invisible, invulnerable,
			// gravity-free marker tagged pt_chunk_loader and pt_new_chunk_loader.
			if (world instanceof class_3218 _level)
				_level.method_8503().method_3734().method_44252(
						new class_2168(class_2165.field_17395, new class_243(
								new Object() {
									public double getX() {
										try {
											return class_2262.method_9697(arguments, "position").method_10263();
										} catch (CommandSyntaxException e) {
											e.printStackTrace();
										}
										return 0;
									}
								}.getX(),
								new Object() {
									public double getY() {
										try {
											return class_2262.method_9697(arguments, "position").method_10264();
										} catch (CommandSyntaxException e) {
											e.printStackTrace();
										}
										return 0;
									}
								}.getY(),
								new Object() {
									public double getZ() {
										try {
											return class_2262.method_9697(arguments, "position").method_10260();
										} catch (CommandSyntaxException e) {
											e.printStackTrace();
										}
										return 0;
									}
								}.getZ()),
								class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(),
						"summon armor_stand ~ ~1000 ~ {Tags:[\"pt_new_chunk_loader\",\"pt_chunk_loader\"],Marker:1b,Invisible:1b,Invulnerable:1b,NoGravity:1b,PersistenceRequired:1b}");
			// limit=1 finds the new stand only while no other entity still carries
			// pt_new_chunk_loader.
			if (world instanceof class_3218 _level)
				_level.method_8503().method_3734().method_44252(new class_2168(class_2165.field_17395, new class_243(0, 0, 0), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(),
						"scoreboard players set @e[tag=pt_new_chunk_loader,limit=1] pt_forceload_time " + (int) ticks);
			// Removing the temporary tag keeps the next call's selector from matching this stand.
			if (world instanceof class_3218 _level)
				_level.method_8503().method_3734().method_44252(new class_2168(class_2165.field_17395, new class_243(0, 0, 0), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(),
						"tag @e remove pt_new_chunk_loader");
		}
	}

}
