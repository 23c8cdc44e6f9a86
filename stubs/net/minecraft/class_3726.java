// Stand-in for Minecraft 1.20.1's ShapeContext (class_3726): nothing collides in this stand-in.
package net.minecraft;

public interface class_3726 {
}
