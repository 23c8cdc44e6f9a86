/*
 * Defines a block that runs PortalTickProcedure at its own position over and over. When the block
 * is added, method_9615 makes one world.method_39279 call for it. Each method_9588 then runs the
 * procedure and makes the same call again, so the cycle goes on for as long as the block is there.
 * The block also carries an integer state property TIME, and clientInit gives it a render layer on
 * the client only.
 */
package net.mcreator.portaliststoolkit.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.mcreator.portaliststoolkit.init.PortalistsToolkitModBlocks;
import net.mcreator.portaliststoolkit.procedures.PortalTickProcedure;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class PortalBlock extends class_2248 {

	/**
	 * State property named "time", built with the bounds 0 and 20; it is also the default state's
	 * only property.
	 */
	public static final class_2758 TIME = class_2758.method_11867("time", 0, 20);

	/**
	 * Shared settings passed to the constructor; the light lambda returns 15 for every state and
	 * the method_26236 predicate returns false for every position.
	 */
	public static class_4970.class_2251 PROPERTIES = class_4970.class_2251.method_9637()
			.method_31710(class_3620.field_16008)
			.method_9626(class_2498.field_44608)
			.method_9629(-1.0f, 3600000.0f).method_9631(s -> 15)
			.method_9634().method_22488().method_26236(
					(blockstate, blockAccess, pos) -> false)
			.method_42327()
			.method_50012(class_3619.field_15972);

	public PortalBlock() {
		super(PROPERTIES);
		// Sets TIME to 2 on the state taken from field_10647; this needs TIME to be added in
		// method_9515, or the state has no such property to set.
		this.method_9590(this.field_10647.method_11664().method_11657(TIME, 2));
	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(TIME);
	}

	/**
	 * Returns true for every state and position.
	 */
	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		return true;
	}

	/**
	 * Returns 0 no matter what state or position it is given.
	 */
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	/**
	 * Every state gets the same shape, whatever the context.
	 */
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_259.method_1073();
	}

	/**
	 * Returns false for every context passed in.
	 */
	public boolean method_9616(class_2680 state, class_1750 context) {
		return false;
	}

	/**
	 * Gives a stack of class_2246.field_10124 rather than of this block.
	 */
	public class_1799 method_9574(class_1922 world, class_2338 pos, class_2680 state) {
		return new class_1799(class_2246.field_10124);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Starts the cycle: after the normal handling, this makes the same call that method_9588
		// repeats at its end.
		world.method_39279(pos, this, 1);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// The procedure takes integer coordinates, so the position is split into x, y and z before
		// the call.
		int x = pos.method_10263();
		int y = pos.method_10264();
		int z = pos.method_10260();
		{
			PortalTickProcedure.execute(world, x, y, z);
		}
		// Making the call again with a delay argument of 1 is what keeps the procedure running;
		// removing it stops the loop after a single run.
		world.method_39279(pos, this, 1);
	}

	/**
	 * Maps PORTAL to the class_1921.method_23581() layer through Fabric's BlockRenderLayerMap;
	 * marked client-only, so it must be called only from client code.
	 */
	@Environment(EnvType.CLIENT)
	public static void clientInit() {
		BlockRenderLayerMap.INSTANCE.putBlock(PortalistsToolkitModBlocks.PORTAL, class_1921.method_23581());
	}
}
