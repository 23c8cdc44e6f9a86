// Stand-in for Minecraft 1.20.1's BlockSoundGroup (class_2498): blocks make no sound in this stand-in.
package net.minecraft;

public class class_2498 {
	public static final class_2498 field_44608 = new class_2498();
}
