// Stand-in for Minecraft 1.20.1's Vec2f (class_241): a rotation, pitch then yaw.
package net.minecraft;

public record class_241(float pitch, float yaw) {
	public static final class_241 field_1340 = new class_241(0, 0);
}
