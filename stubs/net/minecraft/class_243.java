// Stand-in for Minecraft 1.20.1's Vec3d (class_243): a position in the world.
package net.minecraft;

public record class_243(double method_10216, double method_10214, double method_10215) {
	public double squaredDistanceTo(class_243 other) {
		double dx = other.method_10216 - method_10216, dy = other.method_10214 - method_10214, dz = other.method_10215 - method_10215;
		return dx * dx + dy * dy + dz * dz;
	}

	/**
	 * Space-separated here; vanilla prints (x, y, z).
	 */
	public String toString() {
		return method_10216 + " " + method_10214 + " " + method_10215;
	}
}
