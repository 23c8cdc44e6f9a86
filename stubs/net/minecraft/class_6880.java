// Stand-in for Minecraft 1.20.1's RegistryEntry (class_6880): a registry value held with its key.
package net.minecraft;

public interface class_6880<T> {
	class_5321<T> key();

	record class_6883<T>(class_5321<T> key, T value) implements class_6880<T> {
	}
}
