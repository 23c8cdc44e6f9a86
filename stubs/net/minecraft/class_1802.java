// Stand-in for Minecraft 1.20.1's Items (class_1802): the vanilla items the mod and the host use.
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8449 = class_2378.method_10230(class_7923.field_41178, new class_2960("ender_eye"), new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8255 = class_2378.method_10230(class_7923.field_41178, new class_2960("shield"), new class_1792(new class_1792.class_1793()));
}
