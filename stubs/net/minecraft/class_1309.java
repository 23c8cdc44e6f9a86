// Stand-in for Minecraft 1.20.1's LivingEntity (class_1309): an entity with two hands.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
	public class_1309(class_2960 type, class_1937 world, class_243 pos) {
		super(type, world, pos);
	}

	public abstract class_1799 method_5998(class_1268 hand);

	public class_1799 method_6047() {
		return method_5998(class_1268.field_5808);
	}

	public class_1799 method_6079() {
		return method_5998(class_1268.field_5810);
	}

	/**
	 * Empty; Minecraft swings the arm.
	 */
	public void method_23667(class_1268 hand, boolean fromServerPlayer) {
	}
}
