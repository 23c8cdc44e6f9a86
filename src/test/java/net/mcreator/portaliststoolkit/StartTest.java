/*
 * Each test runs on a server freshly booted by ServerSession. The first looks up named entries
 * under the portalists_toolkit namespace in five registries, checks that the max_portal_length and
 * min_portal_length game rules start at 32 and 1, and checks that four pt_ commands are recognised
 * while one left incomplete is not. The second sends pt_clear_cache from a source for the same
 * player built with level 1 and expects the unknown-command reply as the only output.
 */
package net.mcreator.portaliststoolkit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_2168;
import net.minecraft.class_241;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

class StartTest extends ServerSession {
	@Test
	void bootRegistersTheModsContentAndCommands() {
		for (String block : List.of("portal_frame", "portal_core", "portal"))
			assertNotNull(class_7923.field_41175.get(new class_2960("portalists_toolkit", block)), block);
		for (String item : List.of("portal_frame", "entangled_ender_eye", "unbound_entangled_ender_eye", "portal_core", "portal"))
			assertNotNull(class_7923.field_41178.get(new class_2960("portalists_toolkit", item)), item);
		assertNotNull(class_7923.field_41181.get(new class_2960("portalists_toolkit", "portal_core")));
		for (String sound : List.of("entangled_ender_eye_used", "obsidian_core_filled", "obsidian_core_emptied", "obsidian_core_rotated", "portal_opened", "portal_closed"))
			assertNotNull(class_7923.field_41172.get(new class_2960("portalists_toolkit", sound)), sound);
		assertEquals(32, server.gameRules.get("max_portal_length").value);
		assertEquals(1, server.gameRules.get("min_portal_length").value);
		assertNotNull(class_7923.field_44687.get(new class_2960("portalists_toolkit", "portaliststoolkitcreativetab")));

		// run returns only the last command's result, so all four commands are checked through the
		// collected output instead.
		run("pt_forceload_temporary 0 64 0 5", "pt_create_portal a 0 0 0 \"minecraft:overworld\" north 0 0 0 9 \"minecraft:overworld\" south 0 1 1", "pt_clear_cache", "pt_regenerate_portals");
		assertFalse(out.contains("Unknown or incomplete command"), out::toString);
		run("pt_forceload_temporary");
		assertEquals("Unknown or incomplete command", last());
	}

	@Test
	void operatorCommandsNeedPermissionLevelTwo() {
		class_2168 player = server.player.getCommandSource();
		// Position and world come from the player's own source, and 1 is passed as the level.
		class_2168 levelOne = new class_2168(server.player, player.method_9222(), class_241.field_1340, player.method_9225(), 1, "Player", server.player.method_5477(), server, server.player);
		server.method_3734().method_44252(levelOne, "pt_clear_cache");
		assertEquals(List.of("Unknown or incomplete command"), out);
	}
}
