// Stand-in for Minecraft 1.20.1's BlockPos (class_2338): a block's whole-number position.
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
	public static class_2338 method_49637(double x, double y, double z) {
		return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public class_2338 offset(class_2350 direction) {
		return new class_2338(method_10263 + direction.method_10148(), method_10264 + direction.method_10164(), method_10260 + direction.method_10165());
	}

	/**
	 * Gives "x, y, z"; vanilla prints BlockPos{x=…, y=…, z=…}.
	 */
	public String toString() {
		return method_10263 + ", " + method_10264 + ", " + method_10260;
	}
}
