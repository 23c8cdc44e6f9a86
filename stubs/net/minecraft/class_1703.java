// Stand-in for Minecraft 1.20.1's ScreenHandler (class_1703): no screen opens in this stand-in.
package net.minecraft;

public abstract class class_1703 {
}
