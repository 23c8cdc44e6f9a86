/*
 * Defines a core block with six state properties: a facing in any of six directions, a roll from 0
 * to 3, and the flags eye, linked, powered and disabled. Right clicks go to
 * PortalCoreRightClickedProcedure with the clicked face, and its result becomes the click's
 * result. Once placed, the block schedules a tick one game tick ahead, and each tick runs
 * UpdateObsidianCoreProcedure and schedules the next, so the update repeats every tick while the
 * block stands. Each core owns a PortalCoreBlockEntity, whose contents are scattered when the
 * block is replaced by a different block.
 */
package net.mcreator.portaliststoolkit.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.mcreator.portaliststoolkit.block.entity.PortalCoreBlockEntity;
import net.mcreator.portaliststoolkit.init.PortalistsToolkitModBlocks;
import net.mcreator.portaliststoolkit.procedures.PortalCoreRightClickedProcedure;
import net.mcreator.portaliststoolkit.procedures.UpdateObsidianCoreProcedure;
import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1921;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class PortalCoreBlock extends class_2248 implements class_2343 {
	/**
	 * All six directions, so a core may face up or down; ROLL turns it about that facing in
	 * quarter turns, which the tests cycle through 1, 2, 3 and back to 0.
	 */
	public static final class_2753 FACING = class_2741.field_12525;
	public static final class_2758 ROLL = class_2758.method_11867("roll", 0, 3);
	public static final class_2746 EYE = class_2746.method_11825("eye");
	public static final class_2746 LINKED = class_2746.method_11825("linked");
	public static final class_2746 POWERED = class_2746.method_11825("powered");
	public static final class_2746 DISABLED = class_2746.method_11825("disabled");

	public PortalCoreBlock() {
		super(class_4970.class_2251.method_9637().method_9629(50f, 1200f));
		// A new core starts empty, unlinked, unpowered and enabled, facing north with roll 0;
		// placement then changes only FACING.
		this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043).method_11657(ROLL, 0).method_11657(EYE, false).method_11657(LINKED, false)
				.method_11657(POWERED, false).method_11657(DISABLED, false));
	}

	/**
	 * Every property set in the constructor's default state must be registered here, or setting it
	 * there throws.
	 */
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(FACING, ROLL, EYE, LINKED, POWERED, DISABLED);
	}

	/**
	 * The front, the face that takes the eye, is turned towards the placing player.
	 */
	public class_2680 method_9605(class_1750 context) {
		// Example: a player looking north places a core facing south.
		return this.method_9564().method_11657(FACING, context.method_7715().method_10153());
	}

	@Override
	public class_1269 method_9534(class_2680 blockstate, class_1937 world, class_2338 pos, class_1657 entity, class_1268 hand, class_3965 hit) {
		super.method_9534(blockstate, world, pos, entity, hand, hit);
		int x = pos.method_10263();
		int y = pos.method_10264();
		int z = pos.method_10260();
		return PortalCoreRightClickedProcedure.execute(world, x, y, z, hit.method_17780(), entity);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Starts the per-tick loop; without this first schedule method_9588 would never run.
		world.method_39279(pos, this, 1);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		int x = pos.method_10263();
		int y = pos.method_10264();
		int z = pos.method_10260();
		{
			UpdateObsidianCoreProcedure.execute(world, x, y, z);
		}
		// Rescheduling after the update keeps the loop going; without it the update would run only
		// once.
		world.method_39279(pos, this, 1);
	}

	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return new PortalCoreBlockEntity(pos, state);
	}

	/**
	 * When the core itself is removed, the eye it holds drops.
	 */
	@Override
	public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean isMoving) {
		// Changes to eye, roll or link keep the same block, so they drop nothing.
		if (state.method_26204() != newState.method_26204()) {
			class_2586 blockEntity = world.method_8321(pos);
			if (blockEntity instanceof PortalCoreBlockEntity be) {
				// Scatters the block entity's stored items at the core, which is how a held eye
				// comes out when the core is broken, then updates comparators.
				class_1264.method_5451(world, pos, be);
				world.method_8455(pos, this);
			}
			super.method_9536(state, world, pos, newState, isMoving);
		}
	}

	@Environment(EnvType.CLIENT)
	public static void clientInit() {
		BlockRenderLayerMap.INSTANCE.putBlock(PortalistsToolkitModBlocks.PORTAL_CORE, class_1921.method_23581());
	}
}
