// Stand-in for Minecraft 1.20.1's Entity (class_1297): a plain entity of any type id, with its position, rotation,
// command tags and the NBT it was summoned with.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_1297 {
	public final class_2960 type;
	public final Set<String> tags = new LinkedHashSet<>();
	public class_2487 nbt = new class_2487();
	private final UUID uuid = UUID.randomUUID();
	private class_1937 world;
	private class_243 pos;
	private float yaw, pitch;
	boolean sneaking;

	public class_1297(class_2960 type, class_1937 world, class_243 pos) {
		this.type = type;
		this.world = world;
		this.pos = pos;
	}

	public class_243 method_19538() {
		return pos;
	}

	public double method_23317() {
		return pos.method_10216();
	}

	public double method_23318() {
		return pos.method_10214();
	}

	public double method_23321() {
		return pos.method_10215();
	}

	public class_1937 method_37908() {
		return world;
	}

	public MinecraftServer method_5682() {
		return world.method_8503();
	}

	public double method_5707(class_243 other) {
		return pos.squaredDistanceTo(other);
	}

	public boolean method_5715() {
		return sneaking;
	}

	public class_2350 method_5735() {
		return class_2350.fromRotation(yaw);
	}

	public class_241 method_5802() {
		return new class_241(pitch, yaw);
	}

	public float method_36454() {
		return yaw;
	}

	public float method_36455() {
		return pitch;
	}

	/**
	 * The name is the type id's path as literal text, unlike Minecraft, which uses the type's
	 * translated name.
	 */
	public class_2561 method_5477() {
		return class_2561.method_43470(type.getPath());
	}

	public class_2561 method_5476() {
		return method_5477();
	}

	/**
	 * Damage is only printed and always reported as taken, unlike Minecraft, which applies it and
	 * can refuse it.
	 */
	public boolean method_5643(class_1282 source, float amount) {
		method_5682().print("[damage] " + method_5477().getString() + " took " + amount + " " + source.getTypeId());
		return true;
	}

	/** Moves the entity, into another world where it is not in that one. */
	public void teleport(class_1937 world, class_243 pos, float yaw, float pitch) {
		this.world.entities.remove(this);
		world.entities.add(this);
		this.world = world;
		this.pos = pos;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public void remove() {
		world.entities.remove(this);
	}

	public String getScoreHolder() {
		return uuid.toString();
	}

	public class_2487 toNbt() {
		class_2487 result = nbt.copy();
		result.entries.put("Pos", new ArrayList<>(List.of(pos.method_10216(), pos.method_10214(), pos.method_10215())));
		result.entries.put("Rotation", new ArrayList<>(List.of(yaw, pitch)));
		result.entries.put("Tags", new ArrayList<>(tags));
		result.entries.put("id", type.toString());
		return result;
	}
}
