// Stand-in for Minecraft 1.20.1's Property (class_2769): a named block-state property and its allowed values.
package net.minecraft;

import java.util.Collection;
import java.util.List;

public abstract class class_2769<T extends Comparable<T>> {
	private final String name;
	private final List<T> values;

	protected class_2769(String name, List<T> values) {
		this.name = name;
		this.values = values;
	}

	public String method_11899() {
		return name;
	}

	public Collection<T> method_11898() {
		return values;
	}

	/** The allowed value written as the name, or null. */
	public T parse(String name) {
		// Null when nothing matches; Minecraft's parse gives an Optional.
		return values.stream().filter(value -> value.toString().equals(name)).findFirst().orElse(null);
	}

	public String toString() {
		return name;
	}
}
