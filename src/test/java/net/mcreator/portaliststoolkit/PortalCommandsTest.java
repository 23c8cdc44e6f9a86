/*
 * Checks the portal commands: that pt_create_portal opens a single pair per eye id, its rotations
 * and argument limits, pt_clear_cache and pt_regenerate_portals.
 */
package net.mcreator.portaliststoolkit;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class PortalCommandsTest extends ServerSession {
	/**
	 * Eye abc, with end 0 in the overworld at 0.5 66.5 0.5 facing north with roll 0 and end 1 in
	 * the nether at 0.5 66.5 20.5; callers append end 1's facing and roll, then width and height.
	 */
	private static final String PORTAL = "pt_create_portal abc 0.5 66.5 0.5 \"minecraft:overworld\" north 0 0.5 66.5 20.5 \"minecraft:the_nether\" ";

	@Test
	void createPortalOpensOnePairThatClosesWhenNoLongerAskedFor() {
		// The second identical call adds nothing: two sounds and two tagged entities in total.
		run(PORTAL + "south 0 3 3", PORTAL + "south 0 3 3");
		assertEquals(List.of("[sound] portalists_toolkit:portal_opened at 0.5 66.5 0.5", "[sound] portalists_toolkit:portal_opened at 0.5 66.5 20.5"), out);
		assertEquals(2, run("execute if entity @e[tag=pt_portal_abc]"));
		// The selector finds the overworld end: axisW is -1 on x for north, and the rotation is
		// the identity for a north end paired with a south end.
		run("execute in minecraft:the_nether run data get entity @e[tag=pt_portal_abc,limit=1,type=immersive_portals:portal]");
		assertEquals("portal has the following entity data: {Pos: [0.5d, 66.5d, 0.5d], Rotation: [0.0f, 0.0f], Tags: [\"pt_portal\", \"pt_portal_abc\"], axisHX: 0.0d, axisHY: 1.0d, axisHZ: 0.0d, "
				+ "axisWX: -1.0d, axisWY: 0.0d, axisWZ: 0.0d, destinationX: 0.5d, destinationY: 66.5d, destinationZ: 20.5d, dimensionTo: \"minecraft:the_nether\", height: 3.0d, "
				+ "id: \"immersive_portals:portal\", rotationA: 1.0d, rotationB: 0.0d, rotationC: 0.0d, rotationD: 0.0d, width: 3.0d}", last());
		// With no call renewing the timer, both ends close with their sound within two ticks.
		run("tick", "tick");
		assertEquals(List.of("[sound] portalists_toolkit:portal_closed at 0.5 66.5 0.5", "[sound] portalists_toolkit:portal_closed at 0.5 66.5 20.5"), out.subList(out.size() - 2, out.size()));
		assertEquals(0, run("execute if entity @e[tag=pt_portal_abc]"));
	}

	@Test
	void rotationTurnsOneEndOntoTheOther() {
		double half = Math.sqrt(0.5);
		// half is sqrt(0.5), the cosine and sine of 45 degrees that a quarter turn's quaternion
		// holds; south 2 turns end 1 upside down, giving a half turn about z.
		Object[][] cases = {{"north 0", new double[]{0, 0, 1, 0}}, {"west 0", new double[]{half, 0, -half, 0}}, {"south 2", new double[]{0, 0, 0, 1}}, {"up 0", new double[]{0, 0, half, half}}};
		for (Object[] c : cases) {
			startServer();
			run(PORTAL + c[0] + " 3 3");
			double[] rotation = new double[4];
			for (int i = 0; i < 4; i++) {
				run("data get entity @e[tag=pt_portal_abc,limit=1] rotation" + "ABCD".charAt(i));
				// The value follows the last space and ends in a d suffix.
				rotation[i] = Double.parseDouble(last().substring(last().lastIndexOf(' ') + 1).replace("d", ""));
			}
			assertArrayEquals((double[]) c[1], rotation, 1e-9, (String) c[0]);
		}
	}

	@Test
	void unboundEyesKeepAPortalOpenAcrossWorldsWhileLinked() {
		linkedPair("unbound_entangled_ender_eye", "minecraft:the_nether");
		run("tick 4");
		run("data get entity @e[tag=pt_portal,limit=1] dimensionTo");
		assertEquals("portal has the following entity data: \"minecraft:the_nether\"", last());
		assertEquals(2, run("execute if entity @e[tag=pt_portal,type=immersive_portals:portal]"));
		// Sneaking on the front takes the eye out; three ticks later both portals are gone.
		run("use 0 64 0 south sneak", "tick 3");
		assertEquals(0, run("execute if entity @e[tag=pt_portal]"));
	}

	@Test
	void createPortalRefusesMissingAndOutOfRangeArguments() {
		run(PORTAL + "south 0 3");
		assertEquals("Unknown or incomplete command", last());
		// Roll 4 is above the limit of 3 and width 0 is below the limit of 1; none of the three
		// calls makes a portal.
		run(PORTAL.replace("north 0", "north 4") + "south 0 3 3");
		assertEquals("Double must not be more than 3.0, found 4.0", last());
		run(PORTAL + "south 0 0 3");
		assertEquals("Double must not be less than 1.0, found 0.0", last());
		assertEquals(0, run("execute if entity @e[tag=pt_portal]"));
	}

	@Test
	void clearCacheForgetsEyesThatLiveCoresWriteAgain() {
		// A stale entry named old is seeded; after a clear, live cores write the storage again
		// within one tick, old stays gone and both cores remain linked.
		run("data merge storage portalists_toolkit:eyes {eyes:{old:{0:{time:5}}}}", "pt_clear_cache");
		assertEquals("[chat] Cleared the entangled ender eye cache", last());
		assertEquals(0, run("data get storage portalists_toolkit:eyes eyes"));
		linkedPair("entangled_ender_eye", "minecraft:overworld");
		run("pt_clear_cache", "tick");
		assertEquals(1, run("data get storage portalists_toolkit:eyes eyes"));
		assertEquals(0, run("data get storage portalists_toolkit:eyes eyes.old"));
		run("tick");
		assertTrue(passes("if block 0 64 0 portalists_toolkit:portal_core[linked=true]") && passes("if block 0 64 20 portalists_toolkit:portal_core[linked=true]"));
	}

	@Test
	void regeneratePortalsRemakesThemFromTheFrames() {
		linkedPair("entangled_ender_eye", "minecraft:overworld");
		run("pt_regenerate_portals");
		assertEquals(0, run("execute if entity @e[tag=pt_portal]"));
		run("tick");
		// Both portals return one tick later, the first aimed at the other core's centre at z
		// 20.5.
		assertEquals(2, run("execute if entity @e[tag=pt_portal]"));
		run("data get entity @e[tag=pt_portal,limit=1] destinationZ");
		assertEquals("portal has the following entity data: 20.5d", last());
	}
}
