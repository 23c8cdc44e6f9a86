/*
 * Exercises the portal core on a running server: the facing on placement, putting eyes in, taking
 * them out and dropping them, turning an empty core, chunk loading and its redstone switch,
 * linking two cores and filling their frames, and what counts as a valid frame.
 */
package net.mcreator.portaliststoolkit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import org.junit.jupiter.api.Test;

class PortalCoreTest extends ServerSession {
	private static final String CORE = "0 64 0 portalists_toolkit:portal_core";

	@Test
	void placedCoreFacesThePlayer() {
		// Standing at z 3.5 looking north and clicking the top of 0 63 2 puts the core at 0 64 2,
		// facing south towards the player.
		run("tp @s 0.5 64 3.5 180 0", "give @s portalists_toolkit:portal_core", "use 0 63 2 up");
		assertTrue(passes("if block 0 64 2 portalists_toolkit:portal_core[facing=south]"));
	}

	@Test
	void eyeOnTheFrontFillsAnEmptyCoreOnce() {
		// The first front click uses one of two eyes; a second click on the full core only shows a
		// message and keeps the count at 1.
		run("setblock " + CORE + "[facing=south]", "give @s minecraft:ender_eye 2", "use 0 64 0 south");
		assertTrue(passes("if block " + CORE + "[eye=true]"));
		assertEquals("[sound] portalists_toolkit:obsidian_core_filled at 0.0 64.0 0.0", last());
		assertEquals(1, run("data get entity @s Inventory[0].Count"));
		run("use 0 64 0 south");
		assertEquals("[actionbar] This core is already full", last());
		assertEquals(1, run("data get entity @s Inventory[0].Count"));
	}

	@Test
	void sneakingWithEmptyHandsTakesTheEyeOutInFront() {
		// The eye given id abc gains core_id on the tick before it goes in; after removal it drops
		// at z 1.125, outside the south face, with core_id back to NONE.
		run("setblock " + CORE + "[facing=south]", "give @s portalists_toolkit:entangled_ender_eye{id:\"abc\"}", "tick", "use 0 64 0 south", "tick");
		run("use 0 64 0 south sneak");
		assertTrue(passes("if block " + CORE + "[eye=false]"));
		assertEquals("[sound] portalists_toolkit:obsidian_core_emptied at 0.0 64.0 0.0", last());
		run("data get entity @e[type=item,limit=1]");
		assertTrue(last().contains("Pos: [0.5d, 64.5d, 1.125d]") && last().contains("tag: {core_id: \"NONE\", id: \"abc\"}"), last());

		// A plain ender eye comes back out with no tag.
		run("kill @e[type=item]", "give @s minecraft:ender_eye", "use 0 64 0 south", "tick", "use 0 64 0 south sneak", "data get entity @e[type=item,limit=1] Item");
		assertEquals("item has the following entity data: {Count: 1b, id: \"minecraft:ender_eye\"}", last());
	}

	@Test
	void fullCoreOnlyConsumesClicksButASneakingEmptyHandedOneOnTheFront() {
		run("setblock " + CORE + "[facing=south]", "give @s minecraft:ender_eye 2", "use 0 64 0 south");
		out.clear();
		// On a full core, a side click with an eye in hand, an empty-handed front click and a
		// sneaking side click are each consumed, produce no output and leave roll at 0.
		assertEquals(1, run("use 0 64 0 east"));
		run("clear @s");
		out.clear();
		assertEquals(1, run("use 0 64 0 south"));
		assertEquals(1, run("use 0 64 0 west sneak"));
		assertEquals(Collections.emptyList(), out);
		assertTrue(passes("if block " + CORE + "[eye=true,roll=0]"));
	}

	@Test
	void emptyCoreTurnsOnAnyOtherClick() {
		run("setblock " + CORE + "[facing=south]", "give @s minecraft:ender_eye");
		for (int roll : new int[]{1, 2, 3, 0}) {
			// Every click off the front turns the empty core one step, through 1, 2, 3 and then 0,
			// even with an eye in hand; with empty hands a front click turns it too.
			run("use 0 64 0 " + (roll == 2 ? "up" : "east"));
			assertTrue(passes("if block " + CORE + "[roll=" + roll + ",eye=false]"), "roll " + roll);
			assertEquals("[sound] portalists_toolkit:obsidian_core_rotated at 0.0 64.0 0.0", last());
		}
		run("clear @s", "use 0 64 0 south");
		assertTrue(passes("if block " + CORE + "[roll=1]"));
	}

	@Test
	void breakingAFullCoreDropsItsEye() {
		run("setblock " + CORE + "[facing=south]", "give @s minecraft:ender_eye", "use 0 64 0 south", "setblock 0 64 0 air");
		assertEquals(1, run("execute if entity @e[type=item]"));
		run("data get entity @e[type=item,limit=1] Item.id");
		assertEquals("item has the following entity data: \"minecraft:ender_eye\"", last());
	}

	@Test
	void coreWithAnEyeKeepsItsChunkLoadedUntilRedstoneDisablesIt() {
		// With an eye, the core force-loads one chunk; a redstone block beside it disables the
		// core within two ticks and the chunk is released.
		run("setblock 40 64 40 portalists_toolkit:portal_core[facing=south]", "give @s minecraft:ender_eye", "use 40 64 40 south", "tick 5");
		assertEquals(1, run("forceload query"));
		run("setblock 41 64 40 minecraft:redstone_block", "tick 2");
		assertTrue(passes("if block 40 64 40 portalists_toolkit:portal_core[disabled=true]"));
		assertEquals(0, run("forceload query"));
	}

	@Test
	void coresWithAnEntangledPairLinkAndFillTheirFrames() {
		linkedPair("entangled_ender_eye", "minecraft:overworld");
		for (int z : new int[]{0, 20}) {
			// Each linked core is powered, and its 3 by 3 opening at x -1 to 1, y 65 to 67 holds
			// portal blocks.
			assertTrue(passes("if block 0 64 " + z + " portalists_toolkit:portal_core[linked=true,powered=true]"));
			for (int x = -1; x <= 1; x++)
				for (int y = 65; y <= 67; y++)
					assertTrue(passes("if block " + x + " " + y + " " + z + " portalists_toolkit:portal"), x + " " + y + " " + z);
		}

		// A maximum length of 2 is below the frames' 3, so the core at z 20 loses power after one
		// tick and its portal blocks are gone within three more.
		run("gamerule max_portal_length 2", "tick");
		assertTrue(passes("if block 0 64 20 portalists_toolkit:portal_core[linked=true,powered=false]"));
		run("tick 3");
		assertFalse(passes("if block 0 66 20 portalists_toolkit:portal"));
	}

	@Test
	void takingOneEyeOutUnlinksBoth() {
		linkedPair("entangled_ender_eye", "minecraft:overworld");
		// Both cores unlink within two ticks; the removed core's portal blocks go one tick later
		// and the partner's one tick after that.
		run("use 0 64 0 south sneak", "tick 2");
		assertTrue(passes("if block 0 64 0 portalists_toolkit:portal_core[linked=false,powered=false]"));
		assertTrue(passes("if block 0 64 20 portalists_toolkit:portal_core[linked=false,powered=false]"));
		assertTrue(passes("if block 0 66 0 portalists_toolkit:portal"));
		run("tick");
		assertFalse(passes("if block 0 66 0 portalists_toolkit:portal"));
		assertTrue(passes("if block 0 66 20 portalists_toolkit:portal"));
		run("tick");
		assertFalse(passes("if block 0 66 20 portalists_toolkit:portal"));
	}

	@Test
	void onlyAClosedFreeRectangleLikeItsPartnersIsAValidFrame() {
		// The frame runs from x -2 to 2 and y 64 to 68: a missing corner or stone inside breaks
		// it, portal blocks inside or extra frame blocks outside do not, and a minimum length of 4
		// rejects the 3 by 3 opening.
		String[][] cases = {
				{"setblock 2 68 0 air", "false"},
				{"setblock -1 66 0 minecraft:stone", "false"},
				{"fill -1 65 0 1 67 0 portalists_toolkit:portal", "true"},
				{"fill -3 64 0 -3 68 0 portalists_toolkit:portal_frame", "true"},
				{"gamerule min_portal_length 4", "false"},
		};
		for (String[] c : cases) {
			startServer();
			linkedPair("entangled_ender_eye", "minecraft:overworld");
			run(c[0], "tick 2");
			assertTrue(passes("if block 0 64 0 portalists_toolkit:portal_core[linked=true,powered=" + c[1] + "]"), c[0]);
		}
		startServer();
		linkedPair("entangled_ender_eye", "minecraft:overworld");
		// The partner's frame grows by one row into a 3 by 4 opening, which no longer matches the
		// first core's 3 by 3.
		run("fill -2 69 20 2 69 20 portalists_toolkit:portal_frame", "fill -1 68 20 1 68 20 air", "tick 2");
		assertTrue(passes("if block 0 64 0 portalists_toolkit:portal_core[linked=true,powered=false]"), "unequal frames");
	}
}
