// Stand-in for Minecraft 1.20.1's CommandRegistryAccess (class_7157): nothing of it is read by the mod.
package net.minecraft;

public interface class_7157 {
}
