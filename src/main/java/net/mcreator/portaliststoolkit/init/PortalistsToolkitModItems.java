/*
 * Registers the mod's five items: block items for the portal frame, portal core and portal blocks,
 * plus two ender eye items built by their own classes. The block items read their blocks from
 * PortalistsToolkitModBlocks, so that class's load must have run first or they wrap null.
 */
package net.mcreator.portaliststoolkit.init;

import net.mcreator.portaliststoolkit.item.EntangledEnderEyeItem;
import net.mcreator.portaliststoolkit.item.UnboundEntangledEnderEyeItem;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5272;
import net.minecraft.class_6395;
import net.minecraft.class_7923;

public class PortalistsToolkitModItems {
	public static class_1792 PORTAL_FRAME;
	public static class_1792 ENTANGLED_ENDER_EYE;
	public static class_1792 UNBOUND_ENTANGLED_ENDER_EYE;
	public static class_1792 PORTAL_CORE;
	public static class_1792 PORTAL;

	public static void load() {
		PORTAL_FRAME = register("portal_frame", new class_1747(PortalistsToolkitModBlocks.PORTAL_FRAME, new class_1792.class_1793()));
		ENTANGLED_ENDER_EYE = register("entangled_ender_eye", new EntangledEnderEyeItem());
		UNBOUND_ENTANGLED_ENDER_EYE = register("unbound_entangled_ender_eye", new UnboundEntangledEnderEyeItem());
		PORTAL_CORE = register("portal_core", new class_1747(PortalistsToolkitModBlocks.PORTAL_CORE, new class_1792.class_1793()));
		PORTAL = register("portal", new class_1747(PortalistsToolkitModBlocks.PORTAL, new class_1792.class_1793()));
	}

	public static void clientLoad() {
	}

	/**
	 * Uses the same namespace as the block registration, so each block item carries its block's
	 * name.
	 */
	private static class_1792 register(String registryname, class_1792 item) {
		return class_2378.method_10230(class_7923.field_41178, new class_2960("portalists_toolkit", registryname), item);
	}

	/**
	 * Looks up the model predicate registered as "blocking" for class_1802.field_8255 and
	 * registers that same provider on the given item under the same name, so both items' models
	 * respond to it alike.
	 */
	private static void registerBlockingProperty(class_1792 item) {
		class_5272.method_27879(item, new class_2960("blocking"),
				(class_6395) class_5272.method_27878(class_1802.field_8255, new class_2960("blocking")));
	}
}
