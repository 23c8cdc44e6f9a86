/*
 * Tests data pack behaviour through commands on a running server: temporary chunk loading, and the
 * explosion when a third core takes an eye of one id.
 */
package net.mcreator.portaliststoolkit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DataPackTest extends ServerSession {
	@Test
	void temporaryForceloadEndsWhenItsTimeIsUp() {
		// Two equal calls still leave one loader and one chunk; asked for 20 ticks, the loader
		// reads 19 after the call, keeps the chunk for 19 more ticks and drops it on the 20th.
		run("pt_forceload_temporary 100 64 100 20", "pt_forceload_temporary 100 64 100 20");
		assertEquals(1, run("forceload query"));
		assertEquals(1, run("execute if entity @e[tag=pt_chunk_loader]"));
		assertEquals(19, run("scoreboard players get @e[tag=pt_chunk_loader,limit=1] pt_forceload_time"));
		run("tick 19");
		assertEquals(1, run("forceload query"));
		run("tick");
		assertEquals(0, run("forceload query"));
		assertEquals(0, run("execute if entity @e[tag=pt_chunk_loader]"));
	}

	@Test
	void temporaryForceloadReachesAChunkFarFromThePlayer() {
		// Block 1000 lies in chunk 62 (1000 / 16 = 62.5, floored); the loader stands 1000 blocks
		// above the given y, at 1064.
		run("pt_forceload_temporary 1000 64 1000 20", "forceload query");
		assertEquals("1 force loaded chunk(s) were found in minecraft:overworld at: [62, 62]", last());
		run("data get entity @e[tag=pt_chunk_loader,limit=1] Pos");
		assertEquals("armor_stand has the following entity data: [1000.0d, 1064.0d, 1000.0d]", last());
	}

	@Test
	void aThirdCoreWithTheSameEyeExplodes() {
		// Three eyes from one stack share an id; the third core is destroyed in a power 4
		// explosion and the player beside it takes 100 damage, while the second core remains.
		run("give @s portalists_toolkit:entangled_ender_eye 3", "tick");
		for (int x : new int[]{0, 10, 20})
			run("setblock " + x + " 64 0 portalists_toolkit:portal_core[facing=south]", "use " + x + " 64 0 south");
		run("tp @s 20.5 64 1.5", "tick 2");
		assertTrue(passes("if block 20 64 0 minecraft:air") && passes("if block 10 64 0 portalists_toolkit:portal_core"));
		assertTrue(out.contains("[damage] Player took 100.0 portalists_toolkit:duplication_damage"), out::toString);
		assertEquals("[explosion] power 4.0 at 20.0 64.0 0.0", last());
	}
}
