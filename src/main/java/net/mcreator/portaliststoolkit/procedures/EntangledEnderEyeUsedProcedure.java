/*
 * Handles a use of an entangled ender eye by running vanilla commands against the shared command
 * storage portalists_toolkit:eyes. It reads the game time, then the two timestamp slots kept under
 * the eye's id, and treats a slot as full when its time is at most one tick old. Exactly one full
 * slot counts as a partner signal: that slot's dimension is read, and when the dimensions match
 * its coordinates are read too, and an action bar message reports the result. Two full slots clear
 * both eye items carrying that id from the user, and no full slot shows the no-signal message.
 */
package net.mcreator.portaliststoolkit.procedures;

import net.mcreator.portaliststoolkit.init.PortalistsToolkitModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_2165;
import net.minecraft.class_2168;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;

public class EntangledEnderEyeUsedProcedure {
	/**
	 * Wraps a key in double quotes, escaping backslashes first and then quotes, so an id with
	 * dots, spaces or quotes stays one key inside an NBT path or SNBT compound; a.b becomes "a.b"
	 * instead of two path steps.
	 */
	private static String quote(String s) {
		return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity, class_1799 itemstack, boolean is_off_hand) {
		if (entity == null)
			return;
		boolean slot_0_full = false;
		boolean slot_1_full = false;
		boolean signal_received = false;
		String eye_id = "";
		String command = "";
		String dimension = "";
		String other_dimension = "";
		String result_str = "";
		double result = 0;
		double time = 0;
		double other_x = 0;
		double other_y = 0;
		double other_z = 0;
		double distance = 0;
		// Everything below is skipped when method_8608 reports true, the same check that gates
		// each command sent as the entity.
		if (!world.method_8608()) {
			// Only a player gets the 50 tick cooldown on the used item; other entities get none.
			if (entity instanceof class_1657 _player)
				_player.method_7357().method_7906(itemstack.method_7909(), 50);
			// Swings whichever hand held the eye, picked by is_off_hand.
			if (is_off_hand) {
				if (entity instanceof class_1309 _entity)
					_entity.method_23667(class_1268.field_5810, true);
			} else {
				if (entity instanceof class_1309 _entity)
					_entity.method_23667(class_1268.field_5808, true);
			}
			if (world instanceof class_3218 _level)
				_level.method_8503().method_3734().method_44252(new class_2168(class_2165.field_17395, new class_243(x, y, z), class_241.field_1340, _level, 4, "", class_2561.method_43470(""),
						_level.method_8503(), null).method_9217(),
						"playsound portalists_toolkit:entangled_ender_eye_used player @a ~ ~ ~");
			// The eye's id string selects which entry under eyes every query below reads.
			eye_id = itemstack.method_7948().method_10558("id");
			// The user's dimension key as text, compared later with the partner's stored
			// dimension; it stays empty when the world is not a class_3218.
			dimension = (world instanceof class_3218 _server ? _server.method_27983().method_29177().toString() : "");
			command = "time query gametime";
			// The command's integer result is the game time, the reference for both slot checks,
			// so it has to be read before them.
			if (world instanceof class_3218 _level)
				result = _level.method_8503().method_3734()
						.method_44252(new class_2168(class_2165.field_17395, new class_243(0, 0, 0), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(),
								command);
			time = result;
			// a slot counts as full when its stored time lies at most one tick in the past
			command = "data get storage portalists_toolkit:eyes eyes." + quote(eye_id) + ".0.time";
			// data get returns the stored number as the command result. Example: game time 1000
			// with a stored 999 gives 1, so the slot is full; a stored 998 gives 2, so it is not.
			// If the world is not a class_3218, result keeps its previous value.
			if (world instanceof class_3218 _level)
				result = _level.method_8503().method_3734()
						.method_44252(new class_2168(class_2165.field_17395, new class_243(0, 0, 0), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(),
								command);
			slot_0_full = time - result <= 1;
			// Same freshness check for slot 1, using the same game time.
			command = "data get storage portalists_toolkit:eyes eyes." + quote(eye_id) + ".1.time";
			if (world instanceof class_3218 _level)
				result = _level.method_8503().method_3734()
						.method_44252(new class_2168(class_2165.field_17395, new class_243(0, 0, 0), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(),
								command);
			slot_1_full = time - result <= 1;
			// XOR is true only when exactly one slot is full; that slot's index picks which paths
			// are read below.
			if (slot_0_full ^ slot_1_full) {
				signal_received = false;
				// The dimension is text, which the command's numeric result cannot carry, so this
				// query runs with a source that captures its printed output instead.
				result_str = new Object() {
					public String getResult(class_1936 world, class_243 pos, String cmd) {
						StringBuilder output = new StringBuilder();
						if (world instanceof class_3218 _level) {
							// Each message sent to this source is appended to output as plain
							// text.
							class_2168 _scs = new class_2168(new class_2165() {
								@Override
								public void method_43496(class_2561 component) {
									output.append(component.getString());
								}

								@Override
								public boolean method_9200() {
									return true;
								}

								@Override
								public boolean method_9202() {
									return true;
								}

								@Override
								public boolean method_9201() {
									return false;
								}
							}, pos, class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null);
							_level.method_8503().method_3734().method_44252(_scs, cmd);
						}
						return output.toString();
					}
				}.getResult(world, new class_243(x, y, z), "data get storage portalists_toolkit:eyes eyes." + quote(eye_id) + (slot_0_full ? ".0.dimension" : ".1.dimension"));
				// Keeps the text from just after the first double quote up to the last character,
				// so feedback ending in a quoted value yields that value without quotes. With no
				// quote, indexOf gives -1 and the substring starts at 0.
				other_dimension = result_str.substring(result_str.indexOf("\"") + 1, result_str.length() - 1);
				// An unbound eye receives from any dimension; a bound eye receives only when both
				// dimensions match.
				if (itemstack.method_7909() == PortalistsToolkitModItems.UNBOUND_ENTANGLED_ENDER_EYE)
					signal_received = true;
				else
					signal_received = dimension.equals(other_dimension);
				if (signal_received) {
					// Only a same-dimension partner gets a distance. An unbound eye whose partner
					// is in another dimension falls through to the faint signal message.
					if (dimension.equals(other_dimension)) {
						// Each coordinate is the integer result of data get, read from the same
						// slot as the dimension.
						command = "data get storage portalists_toolkit:eyes eyes." + quote(eye_id) + (slot_0_full ? ".0.x" : ".1.x");
						if (world instanceof class_3218 _level)
							result = _level.method_8503().method_3734().method_44252(
									new class_2168(class_2165.field_17395, new class_243(0, 0, 0), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(), command);
						other_x = result;
						command = "data get storage portalists_toolkit:eyes eyes." + quote(eye_id) + (slot_0_full ? ".0.y" : ".1.y");
						if (world instanceof class_3218 _level)
							result = _level.method_8503().method_3734().method_44252(
									new class_2168(class_2165.field_17395, new class_243(0, 0, 0), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(), command);
						other_y = result;
						command = "data get storage portalists_toolkit:eyes eyes." + quote(eye_id) + (slot_0_full ? ".0.z" : ".1.z");
						if (world instanceof class_3218 _level)
							result = _level.method_8503().method_3734().method_44252(
									new class_2168(class_2165.field_17395, new class_243(0, 0, 0), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(), command);
						other_z = result;
						// Measures from the user's exact position to the centre of the stored
						// block. Example: user at (0, 64, 0) and stored (10, 63, 0) give centre
						// (10.5, 63.5, 0.5) and distance sqrt(110.25 + 0.25 + 0.25) ≈ 10.52, so
						// signal_found is shown with 10.
						distance = Math.sqrt(Math.pow(x - (other_x + 0.5), 2) + Math.pow(y - (other_y + 0.5), 2) + Math.pow(z - (other_z + 0.5), 2));
						if (distance < 10) {
							{
								// Runs as the user, at its position and rotation and under its
								// name, so @s targets it; it is skipped when its level reports
								// method_8608 true or it has no server.
								class_1297 _ent = entity;
								if (!_ent.method_37908().method_8608() && _ent.method_5682() != null)
									_ent.method_5682().method_3734().method_44252(
											new class_2168(class_2165.field_17395, _ent.method_19538(), _ent.method_5802(),
													_ent.method_37908() instanceof class_3218 ? (class_3218) _ent.method_37908() : null, 4, _ent.method_5477().getString(), _ent.method_5476(),
													_ent.method_37908().method_8503(), _ent),
											"title @s actionbar {\"translate\":\"item.portalists_toolkit.entangled_ender_eye.nearby_signal\"}");
							}
						} else {
							{
								// The distance is floored to an int so the translation argument is
								// a whole number, such as "10".
								class_1297 _ent = entity;
								if (!_ent.method_37908().method_8608() && _ent.method_5682() != null)
									_ent.method_5682().method_3734().method_44252(
											new class_2168(class_2165.field_17395, _ent.method_19538(), _ent.method_5802(),
													_ent.method_37908() instanceof class_3218 ? (class_3218) _ent.method_37908() : null, 4, _ent.method_5477().getString(), _ent.method_5476(),
													_ent.method_37908().method_8503(), _ent),
											"title @s actionbar {\"translate\":\"item.portalists_toolkit.entangled_ender_eye.signal_found\",\"with\":[\"" + (int) Math.floor(distance) + "\"]}");
							}
						}
					} else {
						{
							class_1297 _ent = entity;
							if (!_ent.method_37908().method_8608() && _ent.method_5682() != null)
								_ent.method_5682().method_3734().method_44252(
										new class_2168(class_2165.field_17395, _ent.method_19538(), _ent.method_5802(),
												_ent.method_37908() instanceof class_3218 ? (class_3218) _ent.method_37908() : null, 4, _ent.method_5477().getString(), _ent.method_5476(), _ent.method_37908().method_8503(),
												_ent),
										"title @s actionbar {\"translate\":\"item.portalists_toolkit.entangled_ender_eye.faint_signal\"}");
						}
					}
				} else {
					{
						class_1297 _ent = entity;
						if (!_ent.method_37908().method_8608() && _ent.method_5682() != null)
							_ent.method_5682().method_3734().method_44252(
									new class_2168(class_2165.field_17395, _ent.method_19538(), _ent.method_5802(),
											_ent.method_37908() instanceof class_3218 ? (class_3218) _ent.method_37908() : null, 4, _ent.method_5477().getString(), _ent.method_5476(), _ent.method_37908().method_8503(),
											_ent),
									"title @s actionbar {\"translate\":\"item.portalists_toolkit.entangled_ender_eye.no_signal\"}");
					}
				}
			} else {
				// Both slots full: both eye item kinds tagged with this id are cleared from the
				// user, and the dupe message is sent.
				if (slot_0_full && slot_1_full) {
					{
						class_1297 _ent = entity;
						if (!_ent.method_37908().method_8608() && _ent.method_5682() != null)
							_ent.method_5682().method_3734().method_44252(
									new class_2168(class_2165.field_17395, _ent.method_19538(), _ent.method_5802(),
											_ent.method_37908() instanceof class_3218 ? (class_3218) _ent.method_37908() : null, 4, _ent.method_5477().getString(), _ent.method_5476(), _ent.method_37908().method_8503(),
											_ent),
									"clear @s portalists_toolkit:entangled_ender_eye{id:" + quote(eye_id) + "}");
					}
					{
						class_1297 _ent = entity;
						if (!_ent.method_37908().method_8608() && _ent.method_5682() != null)
							_ent.method_5682().method_3734().method_44252(
									new class_2168(class_2165.field_17395, _ent.method_19538(), _ent.method_5802(),
											_ent.method_37908() instanceof class_3218 ? (class_3218) _ent.method_37908() : null, 4, _ent.method_5477().getString(), _ent.method_5476(), _ent.method_37908().method_8503(),
											_ent),
									"clear @s portalists_toolkit:unbound_entangled_ender_eye{id:" + quote(eye_id) + "}");
					}
					{
						class_1297 _ent = entity;
						if (!_ent.method_37908().method_8608() && _ent.method_5682() != null)
							_ent.method_5682().method_3734().method_44252(
									new class_2168(class_2165.field_17395, _ent.method_19538(), _ent.method_5802(),
											_ent.method_37908() instanceof class_3218 ? (class_3218) _ent.method_37908() : null, 4, _ent.method_5477().getString(), _ent.method_5476(), _ent.method_37908().method_8503(),
											_ent),
									"tellraw @s {\"translate\":\"item.portalists_toolkit.entangled_ender_eye.dupe\"}");
					}
				} else {
					{
						// Neither slot full: no stored time is within one tick of the game time,
						// so no signal is shown.
						class_1297 _ent = entity;
						if (!_ent.method_37908().method_8608() && _ent.method_5682() != null)
							_ent.method_5682().method_3734().method_44252(
									new class_2168(class_2165.field_17395, _ent.method_19538(), _ent.method_5802(),
											_ent.method_37908() instanceof class_3218 ? (class_3218) _ent.method_37908() : null, 4, _ent.method_5477().getString(), _ent.method_5476(), _ent.method_37908().method_8503(),
											_ent),
									"title @s actionbar {\"translate\":\"item.portalists_toolkit.entangled_ender_eye.no_signal\"}");
					}
				}
			}
		}
	}

}
