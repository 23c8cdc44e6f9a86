// Stand-in for Minecraft 1.20.1's Inventories (class_1262): an inventory's stacks as the "Items" list of a compound.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1262 {
	public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks) {
		List<Object> items = new ArrayList<>();
		for (int i = 0; i < stacks.size(); i++)
			if (!stacks.get(i).method_7960()) {
				class_2487 item = stacks.get(i).toNbt();
				item.entries.put("Slot", (byte) i);
				items.add(item);
			}
		nbt.entries.put("Items", items);
		return nbt;
	}

	public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks) {
		// Slot is read signed here, unlike Minecraft, which masks it with 255 before its bounds
		// check.
		if (nbt.entries.get("Items") instanceof List<?> items)
			for (Object item : items)
				if (item instanceof class_2487 compound && ((Number) compound.entries.get("Slot")).intValue() < stacks.size())
					stacks.set(((Number) compound.entries.get("Slot")).intValue(), class_1799.fromNbt(compound));
	}
}
