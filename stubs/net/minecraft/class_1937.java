// Stand-in for Minecraft 1.20.1's World (class_1937): blocks, block entities, entities, scheduled block ticks and
// force-loaded chunks of one world; unset positions are air.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1936 {
	public final List<class_1297> entities = new ArrayList<>();
	public final Set<List<Integer>> forcedChunks = new LinkedHashSet<>();
	private final MinecraftServer server;
	private final class_5321<class_1937> key;
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
	private final List<ScheduledTick> ticks = new ArrayList<>();
	private final class_5819 random = class_5819.method_43047();

	private record ScheduledTick(class_2338 pos, class_2248 block, long time) {
	}

	protected class_1937(MinecraftServer server, class_5321<class_1937> key) {
		this.server = server;
		this.key = key;
	}

	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	public class_2586 method_8321(class_2338 pos) {
		return blockEntities.get(pos);
	}

	/**
	 * The flags are ignored here: no neighbour updates, client sync or lighting follow, whatever
	 * bits are passed, unlike vanilla.
	 */
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		class_2680 old = method_8320(pos);
		if (old.equals(state))
			return false;
		blocks.put(pos, state);
		old.method_26204().method_9536(old, this, pos, state, false);
		state.method_26204().method_9615(state, this, pos, old, false);
		if (state.method_26204() instanceof class_2343 provider && !blockEntities.containsKey(pos))
			blockEntities.put(pos, provider.method_10123(pos, state));
		return true;
	}

	public void method_8544(class_2338 pos) {
		blockEntities.remove(pos);
	}

	/**
	 * Empty here; vanilla notifies the six neighbouring blocks.
	 */
	public void method_8455(class_2338 pos, class_2248 block) {
	}

	public void method_39279(class_2338 pos, class_2248 block, int delay) {
		if (ticks.stream().noneMatch(tick -> tick.pos.equals(pos) && tick.block == block))
			ticks.add(new ScheduledTick(pos, block, getTime() + delay));
	}

	/** Runs the block ticks due now, in the order they were scheduled, each only where its block still stands. */
	public void tickBlocks() {
		List<ScheduledTick> due = new ArrayList<>();
		for (Iterator<ScheduledTick> it = ticks.iterator(); it.hasNext();) {
			ScheduledTick tick = it.next();
			if (tick.time <= getTime()) {
				due.add(tick);
				it.remove();
			}
		}
		for (ScheduledTick tick : due)
			if (method_8320(tick.pos).method_26204() == tick.block)
				tick.block.method_9588(method_8320(tick.pos), (class_3218) this, tick.pos, random);
	}

	public long getTime() {
		return server.time;
	}

	public boolean method_8608() {
		return false;
	}

	public MinecraftServer method_8503() {
		return server;
	}

	public class_5217 method_8401() {
		return () -> server.gameRules;
	}

	public class_5455 method_30349() {
		return server.registryManager;
	}

	public class_5321<class_1937> method_27983() {
		return key;
	}

	public boolean method_8649(class_1297 entity) {
		return entities.add(entity);
	}

	public <T extends class_1297> List<T> method_8390(Class<T> entityClass, class_238 box, Predicate<? super T> predicate) {
		return entities.stream().filter(entityClass::isInstance).map(entityClass::cast).filter(e -> box.contains(e.method_19538()) && predicate.test(e)).toList();
	}

	/**
	 * True here only when a neighbouring block is a redstone block; vanilla counts power from any
	 * emitting neighbour.
	 */
	public boolean method_49803(class_2338 pos) {
		for (class_2350 direction : class_2350.values())
			if (method_8320(pos.offset(direction)).method_26204() == class_2246.REDSTONE_BLOCK)
				return true;
		return false;
	}

	/**
	 * Only prints the power and position; nothing is broken, damaged or pushed, unlike vanilla.
	 */
	public class_1927 method_8437(class_1297 entity, double x, double y, double z, float power, class_7867 sourceType) {
		server.print("[explosion] power " + power + " at " + new class_243(x, y, z));
		return new class_1927();
	}

	public enum class_7867 {
		field_40889
	}
}
