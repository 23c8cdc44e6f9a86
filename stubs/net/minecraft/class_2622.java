// Stand-in for Minecraft 1.20.1's BlockEntityUpdateS2CPacket (class_2622): a block entity's data for clients.
package net.minecraft;

public record class_2622(class_2338 pos, class_2487 nbt) implements class_2596 {
	/**
	 * Carries the full written data; Minecraft sends toInitialChunkDataNbt, empty unless
	 * overridden.
	 */
	public static class_2622 method_38585(class_2586 blockEntity) {
		return new class_2622(blockEntity.field_11867, blockEntity.method_38244());
	}
}
