// Stand-in for Minecraft 1.20.1's Item (class_1792): the item hooks the host calls, with vanilla's defaults.
package net.minecraft;

import java.util.List;

public class class_1792 implements class_1935 {
	public class_1792(class_1793 settings) {
	}

	public class_1792 method_8389() {
		return this;
	}

	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return class_1271.method_22430(user.method_5998(hand));
	}

	public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
	}

	public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
	}

	public String toString() {
		return String.valueOf(class_7923.field_41178.getId(this));
	}

	public static class class_1793 {
	}
}
