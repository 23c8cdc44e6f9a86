// Stand-in for Minecraft 1.20.1's BlockEntityType (class_2591): the kind of a block entity; blocks make theirs
// through class_2343 in this stand-in.
package net.minecraft;

public class class_2591<T extends class_2586> {
}
