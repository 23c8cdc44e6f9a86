// Stand-in for Minecraft 1.20.1's ItemPlacementContext (class_1750): who places a block, and where they look.
package net.minecraft;

public class class_1750 {
	private final class_1657 player;

	public class_1750(class_1657 player) {
		this.player = player;
	}

	/** The direction whose axis the player's look follows most closely. */
	public class_2350 method_7715() {
		double yaw = Math.toRadians(player.method_36454()), pitch = Math.toRadians(player.method_36455());
		double x = -Math.sin(yaw) * Math.cos(pitch), y = -Math.sin(pitch), z = Math.cos(yaw) * Math.cos(pitch);
		class_2350 best = class_2350.field_11033;
		for (class_2350 direction : class_2350.values())
			if (direction.method_10148() * x + direction.method_10164() * y + direction.method_10165() * z > best.method_10148() * x + best.method_10164() * y + best.method_10165() * z)
				best = direction;
		return best;
	}
}
