// Stand-in for Minecraft 1.20.1's Random (class_5819).
package net.minecraft;

import java.util.Random;

public class class_5819 {
	private final Random random = new Random();

	public static class_5819 method_43047() {
		return new class_5819();
	}

	public double nextDouble() {
		return random.nextDouble();
	}
}
