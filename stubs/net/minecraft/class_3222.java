// Stand-in for Minecraft 1.20.1's ServerPlayerEntity (class_3222): the one player, "Player"; what it is told is printed.
package net.minecraft;

public class class_3222 extends class_1657 implements class_2165 {
	public class_3222(class_1937 world, class_243 pos) {
		super(world, pos);
	}

	public class_2561 method_5477() {
		return class_2561.method_43470("Player");
	}

	public String getScoreHolder() {
		return "Player";
	}

	/**
	 * Permission level is fixed at 4 here; vanilla uses the player's operator level.
	 */
	public class_2168 getCommandSource() {
		return new class_2168(this, method_19538(), method_5802(), (class_3218) method_37908(), 4, "Player", method_5477(), method_5682(), this);
	}

	/** Calls inventoryTick on every stack of the inventory and the off hand. */
	public void tick() {
		// Armor is skipped here, unlike vanilla, and slot 0 counts as the selected slot.
		for (int i = 0; i < inventory.main.size(); i++)
			if (!inventory.main.get(i).method_7960())
				inventory.main.get(i).method_7909().method_7888(inventory.main.get(i), method_37908(), this, i, i == 0);
		if (!inventory.offHand.get(0).method_7960())
			inventory.offHand.get(0).method_7909().method_7888(inventory.offHand.get(0), method_37908(), this, 0, false);
	}

	public class_2487 toNbt() {
		class_2487 result = super.toNbt();
		java.util.List<Object> items = new java.util.ArrayList<>();
		for (int i = 0; i < inventory.main.size(); i++)
			if (!inventory.main.get(i).method_7960()) {
				class_2487 item = inventory.main.get(i).toNbt();
				item.entries.put("Slot", (byte) i);
				items.add(item);
			}
		if (!inventory.offHand.get(0).method_7960()) {
			class_2487 item = inventory.offHand.get(0).toNbt();
			item.entries.put("Slot", (byte) -106);
			items.add(item);
		}
		result.entries.put("Inventory", items);
		return result;
	}

	public void method_43496(class_2561 message) {
		method_5682().print(message.getString());
	}

	public boolean method_9200() {
		return true;
	}

	public boolean method_9202() {
		return true;
	}

	public boolean method_9201() {
		return true;
	}
}
