/*
 * Checks the entangled eyes on a running server: ids given in the inventory, the parts and fonts
 * of the tooltip, the signal shown when an eye is used while its partner sits in a core, the
 * crumbling of eyes whose id two cores hold, and both eyes in the creative tab.
 */
package net.mcreator.portaliststoolkit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.mcreator.portaliststoolkit.init.PortalistsToolkitModItems;
import net.mcreator.portaliststoolkit.init.PortalistsToolkitModTabs;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

class EntangledEnderEyeTest extends ServerSession {
	@Test
	void aStackInTheInventoryGetsOneIdAndNoCore() {
		// The stack of two gets a fresh 24-digit id, while the eye given id abc keeps it; both get
		// core_id NONE after one tick.
		run("give @s portalists_toolkit:entangled_ender_eye 2", "give @s portalists_toolkit:unbound_entangled_ender_eye{id:\"abc\"}", "tick");
		run("data get entity @s Inventory[0].tag");
		assertTrue(last().matches("Player has the following entity data: \\{core_id: \"NONE\", id: \"[0-9a-f]{24}\"}"), last());
		run("data get entity @s Inventory[1].tag");
		assertEquals("Player has the following entity data: {core_id: \"NONE\", id: \"abc\"}", last());
	}

	@Test
	void tooltipNamesTheBondUntilTheEyeHasAnId() {
		assertEquals(List.of("Weak bond", "minecraft:default"), tooltip(PortalistsToolkitModItems.ENTANGLED_ENDER_EYE, null));
		assertEquals(List.of("Interdimensional", "minecraft:default"), tooltip(PortalistsToolkitModItems.UNBOUND_ENTANGLED_ENDER_EYE, null));
		assertEquals(List.of("abc", "minecraft:alt", "", "minecraft:default"), tooltip(PortalistsToolkitModItems.ENTANGLED_ENDER_EYE, "abc"));
		assertEquals(List.of("abc", "minecraft:alt", " Interdimensional", "minecraft:default"), tooltip(PortalistsToolkitModItems.UNBOUND_ENTANGLED_ENDER_EYE, "abc"));
	}

	/** Each part of the eye's tooltip line and its font. */
	private List<String> tooltip(class_1792 item, String id) {
		// A stack made directly never gets an inventory tick, so it has an id only when one is
		// passed in.
		class_1799 stack = new class_1799(item);
		if (id != null)
			stack.method_7948().method_10582("id", id);
		List<class_2561> lines = new ArrayList<>();
		item.method_7851(stack, server.overworld(), lines, null);
		class_5250 line = (class_5250) lines.get(0);
		// The root's own text is its full string minus its siblings' lengths: for the unbound eye
		// with id abc, 20 characters minus the 17 of " Interdimensional" leave abc.
		List<String> parts = new ArrayList<>(List.of(line.getString().substring(0, line.getString().length() - line.siblings.stream().mapToInt(s -> s.getString().length()).sum()), line.font));
		line.siblings.forEach(sibling -> parts.addAll(List.of(sibling.getString(), sibling.font)));
		return parts;
	}

	@Test
	void usingTheEyeSensesItsPartnerInACore() {
		// The tick gives both eyes one id before one of them goes into the south-facing core at
		// the origin; the other stays in hand.
		run("give @s portalists_toolkit:entangled_ender_eye 2", "tick", "setblock 0 64 0 portalists_toolkit:portal_core[facing=south]", "use 0 64 0 south", "tick");
		run("useitem");
		assertEquals(List.of("[sound] portalists_toolkit:entangled_ender_eye_used at 0.5 64.0 0.5", "[actionbar] The signal is right here"), out.subList(out.size() - 2, out.size()));
		run("tp @s 0.5 64 30.5", "useitem");
		assertEquals("Teleported Player to 0.5 64.0 30.5", last());
		// At 30 blocks south the message gives the distance; once the core is removed there is no
		// signal.
		run("tick 50", "useitem");
		assertEquals("[actionbar] Signal found 30 blocks away", last());
		run("setblock 0 64 0 air", "tick 2", "tick 50", "useitem");
		assertEquals("[actionbar] No signal", last());
	}

	@Test
	void onlyTheUnboundEyeSensesAPartnerInAnotherWorld() {
		for (String eye : new String[]{"entangled_ender_eye", "unbound_entangled_ender_eye"}) {
			// A fresh server for each eye type, so the previous run's core and eyes are gone.
			startServer();
			run("give @s portalists_toolkit:" + eye + " 2", "tick", "execute in minecraft:the_nether run setblock 0 64 0 portalists_toolkit:portal_core[facing=south]");
			insertEye("minecraft:the_nether", 0, "south");
			run("tick", "useitem");
			assertEquals(eye.startsWith("unbound") ? "[actionbar] A faint signal from another dimension" : "[actionbar] No signal", last());
		}
	}

	@Test
	void anIdHeldByTwoCoresCrumblesTheEyesThatCarryIt() {
		run("give @s portalists_toolkit:entangled_ender_eye 3", "tick", "setblock 0 64 0 portalists_toolkit:portal_core[facing=south]", "setblock 9 64 0 portalists_toolkit:portal_core[facing=south]");
		// Two of three same-id eyes go into cores 9 blocks apart; using the third reports the
		// duplication, and clear returning 0 shows that the inventory is empty.
		run("use 0 64 0 south", "use 9 64 0 south", "tick 2", "useitem");
		assertEquals("[chat] Two cores hold this bond; the duplicated eyes crumble", last());
		assertEquals(0, run("clear @s"));
	}

	@Test
	void creativeTabListsBothEyes() {
		List<class_1799> entries = new ArrayList<>();
		// Fires the tab's registered listeners into an empty list, then compares the items in
		// order.
		ItemGroupEvents.modifyEntriesEvent(PortalistsToolkitModTabs.TAB_PORTALISTSTOOLKITCREATIVETAB).invoker().modifyEntries(new FabricItemGroupEntries(entries));
		assertEquals(List.of(PortalistsToolkitModItems.ENTANGLED_ENDER_EYE, PortalistsToolkitModItems.UNBOUND_ENTANGLED_ENDER_EYE), entries.stream().map(class_1799::method_7909).toList());
	}
}
