// Stand-in for Minecraft 1.20.1's RegistryKey (class_5321): the id of an entry together with the id of its registry.
package net.minecraft;

public final class class_5321<T> {
	private final class_2960 registry;
	private final class_2960 value;

	private class_5321(class_2960 registry, class_2960 value) {
		this.registry = registry;
		this.value = value;
	}

	public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value) {
		// A new key each call; Minecraft interns keys, so == holds there but not here.
		return new class_5321<>(registry.value, value);
	}

	public static <T> class_5321<class_2378<T>> ofRegistry(class_2960 registry) {
		return new class_5321<>(new class_2960("root"), registry);
	}

	public class_2960 method_29177() {
		return value;
	}

	public boolean equals(Object o) {
		return o instanceof class_5321<?> key && key.registry.equals(registry) && key.value.equals(value);
	}

	public int hashCode() {
		return registry.hashCode() * 31 + value.hashCode();
	}

	public String toString() {
		return "ResourceKey[" + registry + " / " + value + "]";
	}
}
