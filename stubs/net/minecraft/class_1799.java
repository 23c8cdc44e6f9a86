// Stand-in for Minecraft 1.20.1's ItemStack (class_1799): an item, a count and its NBT; empty reads as no item.
package net.minecraft;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799((class_1935) null);
	private final class_1792 item;
	private int count;
	private class_2487 nbt;

	public class_1799(class_1935 item) {
		this(item, 1);
	}

	public class_1799(class_1935 item, int count) {
		this.item = item == null ? null : item.method_8389();
		this.count = count;
	}

	/**
	 * EMPTY here holds no item at all, where vanilla's holds air, so this gives null for an empty
	 * stack, while vanilla's getItem gives air.
	 */
	public class_1792 method_7909() {
		return method_7960() ? null : item;
	}

	public boolean method_7960() {
		return item == null || count <= 0;
	}

	public int getCount() {
		return method_7960() ? 0 : count;
	}

	public void method_7939(int count) {
		this.count = count;
	}

	public void method_7934(int amount) {
		method_7939(count - amount);
	}

	public class_2487 method_7948() {
		if (nbt == null)
			nbt = new class_2487();
		return nbt;
	}

	public class_2487 getNbt() {
		return nbt;
	}

	public void setNbt(class_2487 nbt) {
		this.nbt = nbt;
	}

	public class_1799 method_7972() {
		if (method_7960())
			return field_8037;
		class_1799 copy = new class_1799(item, count);
		copy.nbt = nbt == null ? null : nbt.copy();
		return copy;
	}

	public boolean method_31573(class_6862<class_1792> tag) {
		return tag.contains(class_7923.field_41178.getId(method_7909()));
	}

	public boolean canStackWith(class_1799 other) {
		return !method_7960() && item == other.item && String.valueOf(nbt).equals(String.valueOf(other.nbt));
	}

	public class_2487 toNbt() {
		class_2487 result = new class_2487();
		result.entries.put("id", String.valueOf(class_7923.field_41178.getId(item)));
		result.entries.put("Count", (byte) count);
		if (nbt != null)
			result.entries.put("tag", nbt.copy());
		return result;
	}

	public static class_1799 fromNbt(class_2487 compound) {
		class_1799 stack = new class_1799(class_7923.field_41178.get(new class_2960(compound.method_10558("id"))), ((Number) compound.entries.get("Count")).intValue());
		if (compound.entries.get("tag") instanceof class_2487 tag)
			stack.nbt = tag.copy();
		return stack;
	}
}
