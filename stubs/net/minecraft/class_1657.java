// Stand-in for Minecraft 1.20.1's PlayerEntity (class_1657): a living entity with an inventory, item cooldowns and
// messages, which it prints.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
	public final class_1661 inventory = new class_1661();
	private final class_1796 cooldowns = new class_1796(this);

	public class_1657(class_1937 world, class_243 pos) {
		super(new class_2960("player"), world, pos);
	}

	public class_1799 method_5998(class_1268 hand) {
		// Slot 0; Minecraft uses the selected slot.
		return hand == class_1268.field_5808 ? inventory.main.get(0) : inventory.offHand.get(0);
	}

	public class_1796 method_7357() {
		return cooldowns;
	}

	public void method_7353(class_2561 message, boolean overlay) {
		method_5682().print((overlay ? "[actionbar] " : "[chat] ") + message.getString());
	}
}
