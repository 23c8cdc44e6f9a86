// Stand-in for Minecraft 1.20.1's WorldProperties (class_5217): here only the server's game rules.
package net.minecraft;

public interface class_5217 {
	class_1928 method_146();
}
