/*
 * Registers the block entity type that the portal core block uses, built from the
 * PortalCoreBlockEntity constructor and stored in a static field.
 */
package net.mcreator.portaliststoolkit.init;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.mcreator.portaliststoolkit.block.entity.PortalCoreBlockEntity;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class PortalistsToolkitModBlockEntities {
	public static class_2591<?> PORTAL_CORE;

	public static void load() {
		// PortalistsToolkitModBlocks.load must run first, or this block array holds null;
		// build(null) attaches no data-fixer type.
		PORTAL_CORE = class_2378.method_10230(class_7923.field_41181, new class_2960("portalists_toolkit", "portal_core"), FabricBlockEntityTypeBuilder
				.create(PortalCoreBlockEntity::new, new class_2248[]{PortalistsToolkitModBlocks.PORTAL_CORE}).build(null));
	}
}
