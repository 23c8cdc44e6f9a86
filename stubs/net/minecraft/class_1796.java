// Stand-in for Minecraft 1.20.1's ItemCooldownManager (class_1796): the game time each item's cooldown ends.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
	private final Map<class_1792, Long> ends = new HashMap<>();
	private final class_1657 player;

	class_1796(class_1657 player) {
		this.player = player;
	}

	public void method_7906(class_1792 item, int duration) {
		ends.put(item, player.method_37908().getTime() + duration);
	}

	public boolean isCoolingDown(class_1792 item) {
		return ends.getOrDefault(item, 0L) > player.method_37908().getTime();
	}
}
