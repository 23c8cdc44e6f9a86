/*
 * Creates six sound events as static fields when the class initialises and registers those same
 * objects in load.
 */
package net.mcreator.portaliststoolkit.init;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class PortalistsToolkitModSounds {
	/**
	 * Each event is built from an id in the portalists_toolkit namespace; the event's id and its
	 * registry key are written separately, so a rename has to change both this id and the one in
	 * load.
	 */
	public static class_3414 ENTANGLED_ENDER_EYE_USED = class_3414.method_47908(new class_2960("portalists_toolkit", "entangled_ender_eye_used"));
	public static class_3414 OBSIDIAN_CORE_FILLED = class_3414.method_47908(new class_2960("portalists_toolkit", "obsidian_core_filled"));
	public static class_3414 OBSIDIAN_CORE_EMPTIED = class_3414.method_47908(new class_2960("portalists_toolkit", "obsidian_core_emptied"));
	public static class_3414 OBSIDIAN_CORE_ROTATED = class_3414.method_47908(new class_2960("portalists_toolkit", "obsidian_core_rotated"));
	public static class_3414 PORTAL_OPENED = class_3414.method_47908(new class_2960("portalists_toolkit", "portal_opened"));
	public static class_3414 PORTAL_CLOSED = class_3414.method_47908(new class_2960("portalists_toolkit", "portal_closed"));

	public static void load() {
		// Registers the instances held in the fields rather than new ones, so code that plays a
		// field's sound uses exactly the registered object.
		class_2378.method_10230(class_7923.field_41172, new class_2960("portalists_toolkit", "entangled_ender_eye_used"), ENTANGLED_ENDER_EYE_USED);
		class_2378.method_10230(class_7923.field_41172, new class_2960("portalists_toolkit", "obsidian_core_filled"), OBSIDIAN_CORE_FILLED);
		class_2378.method_10230(class_7923.field_41172, new class_2960("portalists_toolkit", "obsidian_core_emptied"), OBSIDIAN_CORE_EMPTIED);
		class_2378.method_10230(class_7923.field_41172, new class_2960("portalists_toolkit", "obsidian_core_rotated"), OBSIDIAN_CORE_ROTATED);
		class_2378.method_10230(class_7923.field_41172, new class_2960("portalists_toolkit", "portal_opened"), PORTAL_OPENED);
		class_2378.method_10230(class_7923.field_41172, new class_2960("portalists_toolkit", "portal_closed"), PORTAL_CLOSED);
	}
}
