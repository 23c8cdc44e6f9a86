// Stand-in for the Fabric API's GameRuleRegistry: adds a game rule under a name; a name taken twice throws.
package net.fabricmc.fabric.api.gamerule.v1;

import net.minecraft.class_1928;

public final class GameRuleRegistry {
	/**
	 * The category is ignored. Fabric files the rule under it in the game rules screen.
	 */
	public static <T extends class_1928.class_4312> class_1928.class_4313<T> register(String name, class_1928.class_5198 category, class_1928.class_4314<T> type) {
		return class_1928.register(name, type);
	}
}
