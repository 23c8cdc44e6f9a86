// Stand-in for Minecraft 1.20.1's Block (class_2248): its state manager, default state and placement state.
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
	protected final class_2689<class_2248, class_2680> field_10647;
	private class_2680 defaultState;
	class_1792 item;

	public class_2248(class_4970.class_2251 settings) {
		super(settings);
		class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
		method_9515(builder);
		field_10647 = builder.build(values -> new class_2680(this, values));
		method_9590(field_10647.method_11664());
	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
	}

	public final class_2680 method_9564() {
		return defaultState;
	}

	protected final void method_9590(class_2680 state) {
		defaultState = state;
	}

	public class_2689<class_2248, class_2680> method_9595() {
		return field_10647;
	}

	public class_2680 method_9605(class_1750 context) {
		return method_9564();
	}

	/**
	 * Null where no class_1747 was made for this block; vanilla's asItem gives air then.
	 */
	public class_1792 method_8389() {
		return item;
	}

	public String toString() {
		return String.valueOf(class_7923.field_41175.getId(this));
	}
}
