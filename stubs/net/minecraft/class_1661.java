// Stand-in for Minecraft 1.20.1's PlayerInventory (class_1661): 36 slots, slot 0 the selected one, and the off hand.
package net.minecraft;

public class class_1661 {
	public final class_2371<class_1799> main = class_2371.method_10213(36, class_1799.field_8037);
	public final class_2371<class_1799> offHand = class_2371.method_10213(1, class_1799.field_8037);

	/** Puts the stack into the first slot that takes it: a matching stack with room, else an empty one. */
	public void insert(class_1799 stack) {
		for (int i = 0; i < main.size() && !stack.method_7960(); i++) {
			class_1799 slot = main.get(i);
			if (slot.canStackWith(stack)) {
				// Every item stacks to 64 here; vanilla caps each item at its own maximum.
				int moved = Math.min(stack.getCount(), 64 - slot.getCount());
				slot.method_7939(slot.getCount() + moved);
				stack.method_7934(moved);
			}
		}
		for (int i = 0; i < main.size() && !stack.method_7960(); i++)
			if (main.get(i).method_7960()) {
				main.set(i, stack.method_7972());
				stack.method_7939(0);
			}
	}
}
