// Stand-in for Minecraft 1.20.1's GameRules (class_1928): the integer game rules by name, one value set per server.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_1928 {
	private static final Map<String, class_4313<?>> KEYS = new LinkedHashMap<>();
	private final Map<class_4313<?>, class_4312> rules = new HashMap<>();

	public class_1928() {
		KEYS.values().forEach(key -> rules.put(key, new class_4312(key.type.defaultValue)));
	}

	public static <T extends class_4312> class_4313<T> register(String name, class_4314<T> type) {
		if (KEYS.containsKey(name))
			throw new IllegalStateException("Duplicate game rule registration for " + name);
		class_4313<T> key = new class_4313<>(type);
		KEYS.put(name, key);
		return key;
	}

	public int method_8356(class_4313<class_4312> key) {
		return rules.get(key).value;
	}

	/** The rule of that name, or null. */
	public class_4312 get(String name) {
		return rules.get(KEYS.get(name));
	}

	public static class class_4312 {
		/**
		 * Every rule here is a bare int; vanilla's game rules also include boolean rules, which
		 * this stub cannot hold.
		 */
		public int value;

		class_4312(int value) {
			this.value = value;
		}
	}

	public static final class class_4313<T> {
		private final class_4314<T> type;

		private class_4313(class_4314<T> type) {
			this.type = type;
		}
	}

	public static class class_4314<T> {
		private final int defaultValue;

		public class_4314(int defaultValue) {
			this.defaultValue = defaultValue;
		}
	}

	public enum class_5198 {
		field_24100
	}
}
