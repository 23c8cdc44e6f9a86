// Stand-in for Minecraft 1.20.1's MathHelper (class_3532).
package net.minecraft;

public class class_3532 {
	public static double method_15366(class_5819 random, double min, double max) {
		return min >= max ? min : random.nextDouble() * (max - min) + min;
	}
}
