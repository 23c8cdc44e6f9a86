// Stand-in for Minecraft 1.20.1's ServerWorld (class_3218): every world of the stand-in server is one.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	public class_3218(MinecraftServer server, class_5321<class_1937> key) {
		super(server, key);
	}
}
