/*
 * A plain block with the core's hardness of 50 and blast resistance of 1200, used to build the
 * rectangle around a portal; clientInit sets its render layer on the client.
 */
package net.mcreator.portaliststoolkit.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.mcreator.portaliststoolkit.init.PortalistsToolkitModBlocks;
import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_4970;

public class PortalFrameBlock extends class_2248 {
	public PortalFrameBlock() {
		super(class_4970.class_2251.method_9637().method_9629(50f, 1200f));
	}

	@Environment(EnvType.CLIENT)
	public static void clientInit() {
		BlockRenderLayerMap.INSTANCE.putBlock(PortalistsToolkitModBlocks.PORTAL_FRAME, class_1921.method_23581());
	}
}
