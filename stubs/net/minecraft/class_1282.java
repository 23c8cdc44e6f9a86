// Stand-in for Minecraft 1.20.1's DamageSource (class_1282): damage of one damage type.
package net.minecraft;

public class class_1282 {
	private final class_6880<?> type;

	public class_1282(class_6880<?> type) {
		this.type = type;
	}

	public class_2960 getTypeId() {
		return type.key().method_29177();
	}
}
