// Stand-in for Minecraft 1.20.1's ItemEntity (class_1542): a dropped stack lying in the world.
package net.minecraft;

public class class_1542 extends class_1297 {
	private final class_1799 stack;
	private int pickupDelay;

	/**
	 * No random starting velocity, unlike Minecraft.
	 */
	public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
		super(new class_2960("item"), world, new class_243(x, y, z));
		this.stack = stack;
	}

	public void method_6982(int pickupDelay) {
		this.pickupDelay = pickupDelay;
	}

	public class_2487 toNbt() {
		class_2487 result = super.toNbt();
		result.entries.put("Item", stack.toNbt());
		result.entries.put("PickupDelay", (short) pickupDelay);
		return result;
	}
}
