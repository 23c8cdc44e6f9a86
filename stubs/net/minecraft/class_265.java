// Stand-in for Minecraft 1.20.1's VoxelShape (class_265): nothing collides in this stand-in.
package net.minecraft;

public class class_265 {
}
