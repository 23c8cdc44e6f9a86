// Stand-in for Minecraft 1.20.1's BlockEntity (class_2586): the data a block keeps at its position.
package net.minecraft;

public abstract class class_2586 {
	protected final class_2338 field_11867;

	/**
	 * The type and state are dropped here; Minecraft keeps both.
	 */
	public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
		this.field_11867 = pos;
	}

	public void method_11014(class_2487 nbt) {
	}

	public void method_11007(class_2487 nbt) {
	}

	public class_2487 method_38244() {
		class_2487 nbt = new class_2487();
		method_11007(nbt);
		return nbt;
	}
}
