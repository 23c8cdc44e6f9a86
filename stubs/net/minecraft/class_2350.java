// Stand-in for Minecraft 1.20.1's Direction (class_2350): the six directions, their offsets and quarter turns.
package net.minecraft;

public enum class_2350 {
	field_11033(0, -1, 0), field_11036(0, 1, 0), field_11043(0, 0, -1), field_11035(0, 0, 1), field_11039(-1, 0, 0), field_11034(1, 0, 0);

	private static final String[] NAMES = {"down", "up", "north", "south", "west", "east"};
	private final int x, y, z;

	class_2350(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int method_10148() {
		return x;
	}

	public int method_10164() {
		return y;
	}

	public int method_10165() {
		return z;
	}

	public static class_2350 method_10168(String name) {
		for (class_2350 direction : values())
			if (direction.toString().equals(name))
				return direction;
		return null;
	}

	public static class_2350 method_10169(class_2351 axis, class_2352 direction) {
		for (class_2350 d : values())
			if (d.getAxis() == axis && (d.x + d.y + d.z > 0) == (direction == class_2352.field_11056))
				return d;
		throw new IllegalArgumentException("No such direction: " + axis + " " + direction);
	}

	/** The horizontal direction a yaw looks towards. */
	public static class_2350 fromRotation(double yaw) {
		return new class_2350[]{field_11035, field_11039, field_11043, field_11034}[(int) Math.floor(yaw / 90.0 + 0.5) & 3];
	}

	public class_2351 getAxis() {
		return x != 0 ? class_2351.field_11048 : y != 0 ? class_2351.field_11052 : class_2351.field_11051;
	}

	public class_2350 method_10153() {
		return values()[ordinal() ^ 1];
	}

	public class_2350 method_35833(class_2351 axis) {
		class_2350[] cycle = switch (axis) {
			case field_11048 -> new class_2350[]{field_11036, field_11043, field_11033, field_11035};
			case field_11052 -> new class_2350[]{field_11043, field_11034, field_11035, field_11039};
			case field_11051 -> new class_2350[]{field_11036, field_11034, field_11033, field_11039};
		};
		for (int i = 0; i < 4; i++)
			if (cycle[i] == this)
				return cycle[(i + 1) % 4];
		return this;
	}

	public class_2350 method_35834(class_2351 axis) {
		class_2350 next = method_35833(axis);
		return next == this ? this : next.method_10153();
	}

	public String toString() {
		return NAMES[ordinal()];
	}

	public enum class_2351 {
		field_11048, field_11052, field_11051;

		public String toString() {
			return "xyz".substring(ordinal(), ordinal() + 1);
		}
	}

	public enum class_2352 {
		field_11056, field_11060
	}
}
