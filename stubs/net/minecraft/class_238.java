// Stand-in for Minecraft 1.20.1's Box (class_238): an axis-aligned box.
package net.minecraft;

public class class_238 {
	private final class_243 min;
	private final class_243 max;

	public class_238(class_243 from, class_243 to) {
		this.min = new class_243(Math.min(from.method_10216(), to.method_10216()), Math.min(from.method_10214(), to.method_10214()), Math.min(from.method_10215(), to.method_10215()));
		this.max = new class_243(Math.max(from.method_10216(), to.method_10216()), Math.max(from.method_10214(), to.method_10214()), Math.max(from.method_10215(), to.method_10215()));
	}

	public class_238 method_1014(double value) {
		return new class_238(new class_243(min.method_10216() - value, min.method_10214() - value, min.method_10215() - value),
				new class_243(max.method_10216() + value, max.method_10214() + value, max.method_10215() + value));
	}

	public boolean contains(class_243 pos) {
		return pos.method_10216() >= min.method_10216() && pos.method_10216() < max.method_10216() && pos.method_10214() >= min.method_10214() && pos.method_10214() < max.method_10214()
				&& pos.method_10215() >= min.method_10215() && pos.method_10215() < max.method_10215();
	}
}
