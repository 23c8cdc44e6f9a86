/*
 * Creates the three mod blocks, registers each under the portalists_toolkit namespace and keeps
 * the results in static fields that the item and block entity setup read afterwards; clientLoad
 * runs each block's client-side setup separately.
 */
package net.mcreator.portaliststoolkit.init;

import net.mcreator.portaliststoolkit.block.PortalBlock;
import net.mcreator.portaliststoolkit.block.PortalCoreBlock;
import net.mcreator.portaliststoolkit.block.PortalFrameBlock;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class PortalistsToolkitModBlocks {
	public static class_2248 PORTAL_FRAME;
	public static class_2248 PORTAL_CORE;
	public static class_2248 PORTAL;

	public static void load() {
		PORTAL_FRAME = register("portal_frame", new PortalFrameBlock());
		PORTAL_CORE = register("portal_core", new PortalCoreBlock());
		PORTAL = register("portal", new PortalBlock());
	}

	public static void clientLoad() {
		PortalFrameBlock.clientInit();
		PortalCoreBlock.clientInit();
		PortalBlock.clientInit();
	}

	/**
	 * Returns the registered block so load can create, register and store it in one step.
	 */
	private static class_2248 register(String registryname, class_2248 block) {
		return class_2378.method_10230(class_7923.field_41175, new class_2960("portalists_toolkit", registryname), block);
	}
}
