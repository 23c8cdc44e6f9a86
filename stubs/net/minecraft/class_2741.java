// Stand-in for Minecraft 1.20.1's Properties (class_2741): the shared block-state properties the mod names.
package net.minecraft;

import java.util.List;

public class class_2741 {
	public static final class_2753 field_12525 = new class_2753("facing", List.of(class_2350.values()));
}
