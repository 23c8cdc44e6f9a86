/*
 * Block entity holding a one-slot item list that is saved to and loaded from a compound, and that
 * opens a menu through Fabric's ExtendedScreenHandlerFactory. Every slot accepts any stack and can
 * be reached from any side, and both insertion and extraction return true every time. The same
 * stacks list backs the save, load, emptiness check and sided access.
 */
package net.mcreator.portaliststoolkit.block.entity;

import java.util.stream.IntStream;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.mcreator.portaliststoolkit.init.PortalistsToolkitModBlockEntities;
import net.minecraft.class_1262;
import net.minecraft.class_1278;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2596;
import net.minecraft.class_2621;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

public class PortalCoreBlockEntity extends class_2621 implements ExtendedScreenHandlerFactory, class_1278 {
	/**
	 * One slot, filled with class_1799.field_8037 to start; its size is what method_5439 reports.
	 */
	private class_2371<class_1799> stacks = class_2371.method_10213(1, class_1799.field_8037);

	public PortalCoreBlockEntity(class_2338 position, class_2680 state) {
		super(PortalistsToolkitModBlockEntities.PORTAL_CORE, position, state);
	}

	/**
	 * Fabric sends this buffer to the client when the menu opens; the only thing it carries is
	 * this entity's field_11867.
	 */
	public void writeScreenOpeningData(class_3222 player, class_2540 buf) {
		buf.method_10807(this.field_11867);
	}

	@Override
	public void method_11014(class_2487 compound) {
		super.method_11014(compound);
		// Unless method_11283 handles the compound, the list is replaced by a new one sized by
		// method_5439 (1 here) before reading. This way, slots missing from the compound end up as
		// field_8037 and don't keep their old stacks.
		if (!this.method_11283(compound))
			this.stacks = class_2371.method_10213(this.method_5439(), class_1799.field_8037);
		class_1262.method_5429(compound, this.stacks);
	}

	@Override
	public void method_11007(class_2487 compound) {
		super.method_11007(compound);
		// Stacks are written only if method_11286 returns false, which mirrors the read path.
		if (!this.method_11286(compound))
			class_1262.method_5426(compound, this.stacks);
	}

	public class_2622 getUpdatePacket() {
		return class_2622.method_38585(this);
	}

	public class_2487 method_16887() {
		return this.method_38244();
	}

	public int method_5439() {
		return stacks.size();
	}

	/**
	 * Returns false at the first stack whose method_7960 is false; with one slot the result is
	 * that slot's method_7960.
	 */
	public boolean method_5442() {
		for (class_1799 itemstack : this.stacks)
			if (!itemstack.method_7960())
				return false;
		return true;
	}

	public class_2561 method_17823() {
		return class_2561.method_43470("portal_core");
	}

	/**
	 * Fixed at 1, the same as the size of stacks.
	 */
	public int method_5444() {
		return 1;
	}

	public class_1703 method_5465(int id, class_1661 player) {
		return class_1707.method_19248(id, player);
	}

	public class_2561 method_5476() {
		// Display name, built from a fixed literal string.
		return class_2561.method_43470("Obisidian Core");
	}

	protected class_2371<class_1799> method_11282() {
		return this.stacks;
	}

	protected void method_11281(class_2371<class_1799> stacks) {
		this.stacks = stacks;
	}

	public boolean method_5437(int index, class_1799 stack) {
		return true;
	}

	/**
	 * Every side gets all slot indices, from 0 to size minus 1, which is [0] for the one slot.
	 */
	public int[] method_5494(class_2350 side) {
		return IntStream.range(0, this.method_5439()).toArray();
	}

	/**
	 * Defers to method_5437, which returns true, so insertion is allowed for any slot, stack and
	 * direction, including a null direction.
	 */
	public boolean method_5492(int index, class_1799 stack, @Nullable class_2350 direction) {
		return this.method_5437(index, stack);
	}

	public boolean method_5493(int index, class_1799 stack, class_2350 direction) {
		return true;
	}

	/**
	 * Returns the same packet that getUpdatePacket builds from this entity.
	 */
	public class_2596 method_38235() {
		return getUpdatePacket();
	}
}
