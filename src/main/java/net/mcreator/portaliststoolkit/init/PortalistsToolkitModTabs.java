/*
 * Registers one creative inventory tab under a fixed key, with a translated title and the
 * entangled ender eye as its icon.
 */
package net.mcreator.portaliststoolkit.init;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class PortalistsToolkitModTabs {
	public static class_5321<class_1761> TAB_PORTALISTSTOOLKITCREATIVETAB = class_5321.method_29179(class_7924.field_44688,
			new class_2960("portalists_toolkit", "portaliststoolkitcreativetab"));

	public static void load() {
		// The icon comes from a lambda, so ENTANGLED_ENDER_EYE is read only when the icon is
		// requested, not during this call.
		class_2378.method_39197(class_7923.field_44687, TAB_PORTALISTSTOOLKITCREATIVETAB,
				FabricItemGroup.builder().method_47321(class_2561.method_43471("item_group.portalists_toolkit.portaliststoolkitcreativetab")).method_47320(() -> new class_1799(PortalistsToolkitModItems.ENTANGLED_ENDER_EYE)).method_47324());
	}
}
