// Stand-in for Minecraft 1.20.1's BlockHitResult (class_3965): the block and the side a click hit.
package net.minecraft;

public record class_3965(class_2338 method_17777, class_2350 method_17780) {
}
