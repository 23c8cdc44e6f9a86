// Stand-in for Minecraft 1.20.1's DirectionProperty (class_2753): one of a set of directions.
package net.minecraft;

import java.util.List;

public class class_2753 extends class_2754<class_2350> {
	class_2753(String name, List<class_2350> values) {
		super(name, values);
	}
}
