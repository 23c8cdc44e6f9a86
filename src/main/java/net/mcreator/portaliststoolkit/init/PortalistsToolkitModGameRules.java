/*
 * Registers two integer game rules that bound portal length, a maximum defaulting to 32 and a
 * minimum defaulting to 1, both in the same category, and keeps the returned keys in static fields
 * for lookup.
 */
package net.mcreator.portaliststoolkit.init;

import net.fabricmc.fabric.api.gamerule.v1.GameRuleFactory;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleRegistry;
import net.minecraft.class_1928;

public class PortalistsToolkitModGameRules {
	public static class_1928.class_4313<class_1928.class_4312> MAX_PORTAL_LENGTH;
	public static class_1928.class_4313<class_1928.class_4312> MIN_PORTAL_LENGTH;

	public static void load() {
		MAX_PORTAL_LENGTH = GameRuleRegistry.register("max_portal_length", class_1928.class_5198.field_24100, GameRuleFactory.createIntRule(32));
		MIN_PORTAL_LENGTH = GameRuleRegistry.register("min_portal_length", class_1928.class_5198.field_24100, GameRuleFactory.createIntRule(1));
	}
}
