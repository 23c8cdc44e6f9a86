/*
 * An item that runs the vanilla behaviour first and then a procedure for each of three hooks: use,
 * tooltip and the per-tick inventory update. Its constructor adds each new instance to the mod's
 * creative tab, so the unbound subclass lists itself as well.
 */
package net.mcreator.portaliststoolkit.item;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.mcreator.portaliststoolkit.init.PortalistsToolkitModTabs;
import net.mcreator.portaliststoolkit.procedures.EntangledEnderEyeInInventoryProcedure;
import net.mcreator.portaliststoolkit.procedures.EntangledEnderEyeTooltipProcedure;
import net.mcreator.portaliststoolkit.procedures.EntangledEnderEyeUsedProcedure;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

public class EntangledEnderEyeItem extends class_1792 {
	public EntangledEnderEyeItem() {
		super(new class_1792.class_1793());
		ItemGroupEvents.modifyEntriesEvent(PortalistsToolkitModTabs.TAB_PORTALISTSTOOLKITCREATIVETAB).register(content -> content.method_45421(this));
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 entity, class_1268 hand) {
		// The vanilla result is returned unchanged; its stack, the player's position and a flag
		// for which hand was used go to the procedure.
		class_1271<class_1799> ar = super.method_7836(world, entity, hand);
		EntangledEnderEyeUsedProcedure.execute(world, entity.method_23317(), entity.method_23318(), entity.method_23321(), entity, ar.method_5466(), hand == class_1268.field_5810);
		return ar;
	}

	/**
	 * The procedure's result is JSON text, so it is parsed rather than shown as a literal.
	 */
	@Override
	public void method_7851(class_1799 itemstack, class_1937 world, List<class_2561> list, class_1836 flag) {
		super.method_7851(itemstack, world, list, flag);
		// Example: without an id the line reads Weak bond, or Interdimensional for the unbound
		// eye; with id abc it reads abc in the alt font.
		list.add(class_2561.class_2562.method_10877(EntangledEnderEyeTooltipProcedure.execute(itemstack)));
	}

	@Override
	public void method_7888(class_1799 itemstack, class_1937 world, class_1297 entity, int slot, boolean selected) {
		super.method_7888(itemstack, world, entity, slot, selected);
		// Runs on every inventory tick, which is where a fresh stack receives its id.
		EntangledEnderEyeInInventoryProcedure.execute(world, itemstack);
	}
}
