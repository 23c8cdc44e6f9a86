// Stand-in for Minecraft 1.20.1's MapColor (class_3620): there are no maps in this stand-in.
package net.minecraft;

public class class_3620 {
	public static final class_3620 field_16008 = new class_3620();
}
