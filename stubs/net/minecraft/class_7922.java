// Stand-in for Minecraft 1.20.1's DefaultedRegistry (class_7922): the registry type of blocks and items.
package net.minecraft;

public class class_7922<T> extends class_2378<T> {
}
