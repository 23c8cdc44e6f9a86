// Stand-in for Minecraft 1.20.1's StateManager (class_2689): a block's properties by name and its first state.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public class class_2689<O, S> {
	private final Map<String, class_2769<?>> properties;
	private final S defaultState;

	private class_2689(Map<String, class_2769<?>> properties, S defaultState) {
		this.properties = properties;
		this.defaultState = defaultState;
	}

	public class_2769<?> method_11663(String name) {
		return properties.get(name);
	}

	public S method_11664() {
		return defaultState;
	}

	public static class class_2690<O, S> {
		private final Map<String, class_2769<?>> properties = new LinkedHashMap<>();

		public class_2690<O, S> method_11667(class_2769<?>... added) {
			for (class_2769<?> property : added)
				properties.put(property.method_11899(), property);
			return this;
		}

		/** Every property takes its first value in the first state, as in vanilla. */
		public class_2689<O, S> build(Function<Map<class_2769<?>, Comparable<?>>, S> factory) {
			Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();
			properties.values().forEach(property -> values.put(property, property.method_11898().iterator().next()));
			return new class_2689<>(properties, factory.apply(values));
		}
	}
}
