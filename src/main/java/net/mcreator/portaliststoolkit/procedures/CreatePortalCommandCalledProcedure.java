/*
 * Opens a pair of immersive_portals portal entities from command arguments: an eye id, each end's
 * centre, dimension, facing and roll, and a shared width and height. For each end it derives three
 * unit axes, then the rotation that carries that end onto the other, which it passes as a
 * quaternion; the other end's centre and dimension become the destination. The pair is summoned
 * only when no entity carries that eye's tag, and either way every entity so tagged has its
 * pt_portal_time score set to 1.
 */
package net.mcreator.portaliststoolkit.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_1936;
import net.minecraft.class_2165;
import net.minecraft.class_2168;
import net.minecraft.class_2350;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;

public class CreatePortalCommandCalledProcedure {
	/**
	 * The height axis of an end, from its facing and roll, as UpdateObsidianCoreProcedure derives top_facing.
	 */
	private static class_2350 topFacing(class_2350 facing, double roll) {
		boolean vertical = facing == class_2350.field_11036 || facing == class_2350.field_11033;
		// Roll 0: a core facing up has its top to the south, one facing down has it to the north,
		// and a side-facing one has it straight up.
		if (roll == 0)
			return facing == class_2350.field_11036 ? class_2350.field_11035 : facing == class_2350.field_11033 ? class_2350.field_11043 : class_2350.field_11036;
		// Roll 1 turns a side-facing top clockwise about y, so a north-facing end's top points
		// east; vertical ends point west.
		if (roll == 1)
			return vertical ? class_2350.field_11039 : facing.method_35834(class_2350.class_2351.field_11052);
		// Roll 2 reverses roll 0; every other roll, 3 included, takes the last line.
		if (roll == 2)
			return facing == class_2350.field_11036 ? class_2350.field_11043 : facing == class_2350.field_11033 ? class_2350.field_11035 : class_2350.field_11033;
		return vertical ? class_2350.field_11034 : facing.method_35833(class_2350.class_2351.field_11052);
	}

	public static void execute(class_1936 world, double x, double y, double z, CommandContext<class_2168> arguments) {
		String eye_id = StringArgumentType.getString(arguments, "eye_id");
		double[] center_x = {DoubleArgumentType.getDouble(arguments, "x_0"), DoubleArgumentType.getDouble(arguments, "x_1")};
		double[] center_y = {DoubleArgumentType.getDouble(arguments, "y_0"), DoubleArgumentType.getDouble(arguments, "y_1")};
		double[] center_z = {DoubleArgumentType.getDouble(arguments, "z_0"), DoubleArgumentType.getDouble(arguments, "z_1")};
		String[] dimension = {StringArgumentType.getString(arguments, "dimension_0"), StringArgumentType.getString(arguments, "dimension_1")};
		class_2350[] facing = {class_2350.method_10168(StringArgumentType.getString(arguments, "facing_0")), class_2350.method_10168(StringArgumentType.getString(arguments, "facing_1"))};
		double[] roll = {DoubleArgumentType.getDouble(arguments, "roll_0"), DoubleArgumentType.getDouble(arguments, "roll_1")};
		double width = DoubleArgumentType.getDouble(arguments, "width");
		double height = DoubleArgumentType.getDouble(arguments, "height");
		double result = 0;
		// Per end: the width axis, the height axis and the facing, each as x, y, z; width x height = facing.
		int[][][] axes = new int[2][3][3];
		for (int i = 0; i < 2; i++) {
			class_2350 top = topFacing(facing[i], roll[i]);
			// h, the height axis, and f, the facing, are perpendicular unit integer vectors,
			// because topFacing never returns a direction on the facing's own axis.
			int[] h = {top.method_10148(), top.method_10164(), top.method_10165()};
			int[] f = {facing[i].method_10148(), facing[i].method_10164(), facing[i].method_10165()};
			// The width axis is h × f; for example, facing north with roll 0, h (0, 1, 0) and f
			// (0, 0, -1) give (-1, 0, 0), the axisW that the tests read.
			axes[i] = new int[][]{{h[1] * f[2] - h[2] * f[1], h[2] * f[0] - h[0] * f[2], h[0] * f[1] - h[1] * f[0]}, h, f};
		}
		if (world instanceof class_3218 _level)
			result = _level.method_8503().method_3734().method_44252(new class_2168(class_2165.field_17395, new class_243(x, y, z), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(),
					"execute if entity @e[tag=pt_portal_" + eye_id + "]");
		// A repeated call while the pair exists adds no second pair; it only refreshes the timer
		// below.
		if (result == 0) {
			for (int i = 0; i < 2; i++) {
				int j = 1 - i;
				// The rotation takes this end's width axis, height axis and facing onto the other end's negated
				// width axis, its height axis and its negated facing: m = sum of (target axis) (source axis)^T.
				int[] sign = {-1, 1, -1};
				// Example: ends facing north and south, both with roll 0, give the identity,
				// quaternion (1, 0, 0, 0); two north-facing ends give diag(-1, 1, -1), a half turn
				// about y, quaternion (0, 0, 1, 0).
				double[][] m = new double[3][3];
				for (int k = 0; k < 3; k++)
					for (int r = 0; r < 3; r++)
						for (int c = 0; c < 3; c++)
							m[r][c] += sign[k] * axes[j][k][r] * axes[i][k][c];
				double[] q = quaternion(m);
				// End i carries its own axes but the other end's dimension and centre as its
				// destination; doubles are written in Java's text form with a d suffix, e.g. 3.0d.
				String nbt = "{Tags:[\"pt_portal\",\"pt_portal_" + eye_id + "\"],width:" + width + "d,height:" + height + "d,axisWX:" + axes[i][0][0] + "d,axisWY:" + axes[i][0][1] + "d,axisWZ:"
						+ axes[i][0][2] + "d,axisHX:" + axes[i][1][0] + "d,axisHY:" + axes[i][1][1] + "d,axisHZ:" + axes[i][1][2] + "d,dimensionTo:\"" + dimension[j] + "\",destinationX:" + center_x[j]
						+ "d,destinationY:" + center_y[j] + "d,destinationZ:" + center_z[j] + "d,rotationA:" + q[0] + "d,rotationB:" + q[1] + "d,rotationC:" + q[2] + "d,rotationD:" + q[3] + "d}";
				if (world instanceof class_3218 _level) {
					// Summoned in end i's own dimension at its centre, followed by the opening
					// sound there.
					_level.method_8503().method_3734().method_44252(new class_2168(class_2165.field_17395, new class_243(x, y, z), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(),
							"execute in " + dimension[i] + " run summon immersive_portals:portal " + center_x[i] + " " + center_y[i] + " " + center_z[i] + " " + nbt);
					_level.method_8503().method_3734().method_44252(new class_2168(class_2165.field_17395, new class_243(x, y, z), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(),
							"execute in " + dimension[i] + " run playsound portalists_toolkit:portal_opened block @a " + center_x[i] + " " + center_y[i] + " " + center_z[i]);
				}
			}
		}
		// The tick function closes a portal whose time has run out, so the pair stays open only while it is asked for.
		if (world instanceof class_3218 _level)
			_level.method_8503().method_3734().method_44252(new class_2168(class_2165.field_17395, new class_243(x, y, z), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(),
					"scoreboard players set @e[tag=pt_portal_" + eye_id + "] pt_portal_time 1");
	}

	/**
	 * w, x, y, z of the unit quaternion of a rotation matrix.
	 */
	private static double[] quaternion(double[][] m) {
		// m is a rotation here: each end's axes are orthonormal and the signs negate two of the
		// three axes, so the determinant stays 1.
		double trace = m[0][0] + m[1][1] + m[2][2];
		// A positive trace gives w directly: for the identity, the trace is 3, s = sqrt(4) × 2 =
		// 4, and the result is (1, 0, 0, 0).
		if (trace > 0) {
			double s = Math.sqrt(trace + 1) * 2;
			return new double[]{s / 4, (m[2][1] - m[1][2]) / s, (m[0][2] - m[2][0]) / s, (m[1][0] - m[0][1]) / s};
		} else if (m[0][0] > m[1][1] && m[0][0] > m[2][2]) {
			double s = Math.sqrt(1 + m[0][0] - m[1][1] - m[2][2]) * 2;
			return new double[]{(m[2][1] - m[1][2]) / s, s / 4, (m[0][1] + m[1][0]) / s, (m[0][2] + m[2][0]) / s};
		} else if (m[1][1] > m[2][2]) {
			double s = Math.sqrt(1 + m[1][1] - m[0][0] - m[2][2]) * 2;
			return new double[]{(m[0][2] - m[2][0]) / s, (m[0][1] + m[1][0]) / s, s / 4, (m[1][2] + m[2][1]) / s};
		}
		double s = Math.sqrt(1 + m[2][2] - m[0][0] - m[1][1]) * 2;
		return new double[]{(m[1][0] - m[0][1]) / s, (m[0][2] + m[2][0]) / s, (m[1][2] + m[2][1]) / s, s / 4};
	}
}
