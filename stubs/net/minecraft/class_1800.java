// Stand-in for Minecraft 1.20.1's ModelPredicateProvider (class_1800): a client model value; nothing renders here.
package net.minecraft;

public interface class_1800 {
}
