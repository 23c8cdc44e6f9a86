// Stand-in for Minecraft 1.20.1's LootableContainerBlockEntity (class_2621): a block entity inventory kept in the
// list its subclass holds; no loot tables are set in this stand-in.
package net.minecraft;

public abstract class class_2621 extends class_2586 implements class_1263 {
	protected class_2621(class_2591<?> type, class_2338 pos, class_2680 state) {
		super(type, pos, state);
	}

	protected abstract class_2371<class_1799> method_11282();

	protected abstract void method_11281(class_2371<class_1799> list);

	protected boolean method_11283(class_2487 nbt) {
		return nbt.entries.containsKey("LootTable");
	}

	protected boolean method_11286(class_2487 nbt) {
		return false;
	}

	public class_1799 method_5438(int slot) {
		return method_11282().get(slot);
	}

	/**
	 * Nothing caps the count or marks the entity dirty here, unlike Minecraft.
	 */
	public void method_5447(int slot, class_1799 stack) {
		method_11282().set(slot, stack);
	}
}
