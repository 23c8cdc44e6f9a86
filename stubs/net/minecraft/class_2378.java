// Stand-in for Minecraft 1.20.1's Registry (class_2378): entries by id; registering an id twice throws, as in vanilla.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
	private final Map<class_2960, T> entries = new LinkedHashMap<>();

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		if (registry.entries.putIfAbsent(id, entry) != null)
			throw new IllegalStateException("Adding duplicate key '" + id + "' to registry");
		return entry;
	}

	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
		return method_10230(registry, key.method_29177(), entry);
	}

	/**
	 * Null for an unknown id here; vanilla's item and block registries give air instead, and getId
	 * gives air's id.
	 */
	public T get(class_2960 id) {
		return entries.get(id);
	}

	public class_2960 getId(T entry) {
		return entries.entrySet().stream().filter(e -> e.getValue() == entry).map(Map.Entry::getKey).findFirst().orElse(null);
	}

	public class_6880.class_6883<T> method_40290(class_5321<T> key) {
		T value = get(key.method_29177());
		if (value == null)
			throw new IllegalStateException("Missing key in registry: " + key);
		return new class_6880.class_6883<>(key, value);
	}
}
