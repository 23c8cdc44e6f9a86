// Stand-in for Minecraft 1.20.1's PacketByteBuf (class_2540): nothing is sent in this stand-in.
package net.minecraft;

public class class_2540 {
	/**
	 * Writes nothing here, unlike Minecraft, which writes the position as one packed long.
	 */
	public class_2540 method_10807(class_2338 pos) {
		return this;
	}
}
