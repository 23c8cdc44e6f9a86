package net.mcreator.portaliststoolkit.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_2165;
import net.minecraft.class_2168;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;

public class RegeneratePortalsCommandCalledProcedure {
	/**
	 * The slot-0 core of each linked pair makes its portal again on its next tick, from its frame as it stands then.
	 */
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		// The selector reaches every pt_portal entity of every eye in every dimension. Nothing is
		// rebuilt here.
		if (world instanceof class_3218 _level)
			_level.method_8503().method_3734().method_44252(new class_2168(class_2165.field_17395, new class_243(x, y, z), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(),
					"kill @e[tag=pt_portal]");
		// Only a player caller gets the reply.
		if (entity instanceof class_1657 _player && !_player.method_37908().method_8608())
			_player.method_7353(class_2561.method_43470("Removed the portals; linked cores make them again"), false);
	}
}
