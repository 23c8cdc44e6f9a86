// Stand-in for Minecraft 1.20.1's WorldAccess (class_1936): the world as the mod's procedures see it.
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public interface class_1936 extends class_1922 {
	boolean method_8652(class_2338 pos, class_2680 state, int flags);

	void method_39279(class_2338 pos, class_2248 block, int delay);

	boolean method_8608();

	MinecraftServer method_8503();

	class_5217 method_8401();

	class_5455 method_30349();

	boolean method_8649(class_1297 entity);

	<T extends class_1297> List<T> method_8390(Class<T> entityClass, class_238 box, Predicate<? super T> predicate);
}
