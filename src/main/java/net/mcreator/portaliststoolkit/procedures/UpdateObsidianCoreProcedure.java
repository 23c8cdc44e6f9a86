/*
 * Refreshes one portal core block by reading the eye item in its slot, measuring the rectangular
 * frame of frame blocks around it, and exchanging state with a partner core through the command
 * storage portalists_toolkit:eyes. Two cores whose eyes carry the same id share one storage entry.
 * Each core writes its record into slot 0 or slot 1, stamped with the current game time, and reads
 * the other slot back; a record counts as live only if it was written within the last game tick.
 * When both records are live, the dimension rule for the eye is met and the two frames have
 * mirrored sizes, each core fills its own frame with portal blocks, and the core in slot 0 also
 * issues the portal creation command. A third core claiming the same eye makes the core explode,
 * and the disabled, linked, powered and eye block state properties are kept in step with the
 * outcome.
 */
package net.mcreator.portaliststoolkit.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import net.mcreator.portaliststoolkit.init.PortalistsToolkitModBlocks;
import net.mcreator.portaliststoolkit.init.PortalistsToolkitModGameRules;
import net.mcreator.portaliststoolkit.init.PortalistsToolkitModItems;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2165;
import net.minecraft.class_2168;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2621;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/**
 * Holds only the static execute procedure and keeps no fields. Everything shared between calls
 * lives in the command storage, the block state properties and the item in slot 0.
 */
public class UpdateObsidianCoreProcedure {
	/**
	 * Does nothing unless the block at the position is the portal core. The same coordinates serve
	 * as the block position for every world lookup and as the origin for the commands run at the
	 * core.
	 */
	public static void execute(class_1936 world, double x, double y, double z) {
		class_1799 eye = class_1799.field_8037;
		class_2350 facing = class_2350.field_11043;
		class_2350 top_facing = class_2350.field_11043;
		class_2350 cross_product = class_2350.field_11043;
		class_2350 other_facing = class_2350.field_11043;
		class_2350 other_top_facing = class_2350.field_11043;
		class_2680 blockstate = class_2246.field_10124.method_9564();
		double roll = 0;
		double result = 0;
		double time = 0;
		double tmp = 0;
		double frame_width_0 = 0;
		double frame_width_1 = 0;
		double scanner_x = 0;
		double scanner_y = 0;
		double scanner_z = 0;
		double frame_height_0 = 0;
		double frame_height_1 = 0;
		double frame_top_width = 0;
		double scanner_2_x = 0;
		double scanner_2_y = 0;
		double scanner_2_z = 0;
		double portal_width = 0;
		double portal_height = 0;
		double relative_x = 0;
		double relative_y = 0;
		double max_portal_length = 0;
		double min_portal_length = 0;
		double portal_center_x = 0;
		double portal_center_y = 0;
		double portal_center_z = 0;
		double other_frame_width_0 = 0;
		double other_frame_width_1 = 0;
		double other_frame_height = 0;
		double other_portal_center_x = 0;
		double other_portal_center_y = 0;
		double other_portal_center_z = 0;
		double other_roll = 0;
		boolean use_slot_0 = false;
		boolean disabled = false;
		boolean slot_0_full = false;
		boolean slot_1_full = false;
		boolean linked = false;
		boolean is_valid_frame = false;
		boolean first_loop = false;
		boolean internally_linked = false;
		boolean other_frame_valid = false;
		boolean powered = false;
		boolean should_explode = false;
		String command = "";
		String eye_id = "";
		String core_id = "";
		String result_str = "";
		String comment = "";
		String other_dimension = "";
		String dimension = "";
		String slot_0_core_id = "";
		String slot_1_core_id = "";
		comment = "----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------INITIALIZE----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------";
		blockstate = world.method_8320(class_2338.method_49637(x, y, z));
		if (!(blockstate.method_26204() == PortalistsToolkitModBlocks.PORTAL_CORE)) {
			return;
		}
		// Reads the integer roll property. A block without it gives -1, which the top-direction
		// choice below treats like roll 3, because -1 falls through to the final else.
		roll = blockstate.method_26204().method_9595().method_11663("roll") instanceof class_2758 _intProp ? blockstate.method_11654(_intProp) : -1;
		// Reads the stack in container slot 0 of the core's block entity. Without a block entity,
		// the initial stack value is kept.
		eye = (new Object() {
			public class_1799 getItemStack(class_1936 world, class_2338 pos, int slotid) {
				AtomicReference<class_1799> _retval = new AtomicReference<>(class_1799.field_8037);
				class_2586 _ent = world.method_8321(pos);
				if (_ent != null)
					_retval.set(((class_2621) _ent).method_5438(slotid).method_7972());
				return _retval.get();
			}
		}.getItemStack(world, class_2338.method_49637(x, y, z), 0));
		// Holds the dimension id as text, or empty text when the world is not a server level. It
		// is stored in this core's record and compared with the partner's stored dimension below.
		dimension = world instanceof class_3218 _level ? _level.method_27983().method_29177().toString() : "";
		comment = "------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------CHECK FOR REDSTONE SIGNAL------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------";
		// A redstone signal at the core sets disabled. That stops forceloading, the explosion,
		// portal filling and the storage broadcast, but the frame is still measured and the linked
		// property is still updated. The property write is skipped if the block has no disabled
		// property.
		if (world instanceof class_1937 _level && _level.method_49803(class_2338.method_49637(x, y, z))) {
			disabled = true;
			{
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = world.method_8320(_pos);
				if (_bs.method_26204().method_9595().method_11663("disabled") instanceof class_2746 _booleanProp) {
					world.method_8652(_pos, ((_bs.method_11657(_booleanProp, true))), 3);
				}
			}
		} else {
			disabled = false;
			{
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = world.method_8320(_pos);
				if (_bs.method_26204().method_9595().method_11663("disabled") instanceof class_2746 _booleanProp) {
					world.method_8652(_pos, ((_bs.method_11657(_booleanProp, false))), 3);
				}
			}
		}
		// Only stacks in the ender_eyes item tag keep the core active. Any other stack takes the
		// final else, which clears linked, powered and eye.
		if ((eye.method_31573(class_6862.method_40092(class_7924.field_41197, new class_2960("portalists_toolkit:ender_eyes"))))) {
			comment = "----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------FORCELOAD----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------";
			if (!disabled) {
				if (world instanceof class_3218 _level) {
					// Runs the mod's pt_forceload_temporary command at the core with argument 1,
					// from the server command source at permission level 4. The command's result
					// is ignored.
					_level.method_8503().method_3734().method_44252(
							new class_2168(class_2165.field_17395, new class_243(x, y, z), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(), "pt_forceload_temporary ~ ~ ~ 1");
				}

			}
			// Only entangled eyes go on to linking. Other ender eyes skip straight to setting the
			// eye property.
			if ((eye.method_31573(class_6862.method_40092(class_7924.field_41197, new class_2960("portalists_toolkit:entangled_ender_eyes"))))) {
				comment = "------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------GET EYE AND CORE IDS------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------";
				// The eye's tag data supplies id, which names the shared storage entry, and
				// core_id, which marks which core wrote a slot. A missing key reads as empty text
				// under the usual compound lookup.
				eye_id = eye.method_7948().method_10558("id");
				core_id = eye.method_7948().method_10558("core_id");
				if (core_id.equals("NONE")) {
					// Give a fresh core a random 24-digit hex id and store it back on the eye
					core_id = "";
					for (int index0 = 0; index0 < 24; index0++) {
						tmp = class_3532.method_15366(class_5819.method_43047(), 0, 16);
						core_id = (core_id + ("0123456789abcdef".substring((int) tmp, (int) (tmp + 1))));
					}
					eye.method_7948().method_10582("core_id", core_id);
					{
						// Puts the modified stack back into slot 0 with its count forced to 1, so
						// the new core_id persists. Later calls read this id instead of generating
						// another.
						class_2586 _blockEntity = world.method_8321(class_2338.method_49637(x, y, z));
						class_1799 _setstack = eye;
						_setstack.method_7939(1);
						if (_blockEntity != null)
							((class_2621) _blockEntity).method_5447(0, _setstack);
					}
				}
				comment = "--------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------GET DIRECTIONS--------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------";
				// Takes the direction from the facing property. If there is none, it uses the
				// positive direction of an axis property, and if neither exists it falls back to
				// the default direction.
				facing = new Object() {
					public class_2350 getDirection(class_2680 _bs) {
						class_2769<?> _prop = _bs.method_26204().method_9595().method_11663("facing");
						if (_prop instanceof class_2753 _dp)
							return _bs.method_11654(_dp);
						_prop = _bs.method_26204().method_9595().method_11663("axis");
						return _prop instanceof class_2754 _ap && _ap.method_11898().toArray()[0] instanceof class_2350.class_2351 ? class_2350.method_10169((class_2350.class_2351) _bs.method_11654(_ap), class_2350.class_2352.field_11056) : class_2350.field_11043;
					}
				}.getDirection(blockstate);
				// Chooses top_facing, the direction the frame scans treat as up, from facing and
				// roll. Roll 0 and roll 2 give fixed directions. Roll 1 and roll 3 turn facing in
				// opposite senses about the same axis, except for the two special facings, which
				// again get fixed directions.
				if ((roll == 0)) {
					if ((facing == class_2350.field_11036)) {
						top_facing = class_2350.field_11035;
					} else if ((facing == class_2350.field_11033)) {
						top_facing = class_2350.field_11043;
					} else {
						top_facing = class_2350.field_11036;
					}
				} else if ((roll == 1)) {
					if ((facing == class_2350.field_11036 || facing == class_2350.field_11033)) {
						top_facing = class_2350.field_11039;
					} else {
						top_facing = facing.method_35834(class_2350.class_2351.field_11052);
					}
				} else if ((roll == 2)) {
					if ((facing == class_2350.field_11036)) {
						top_facing = class_2350.field_11043;
					} else if ((facing == class_2350.field_11033)) {
						top_facing = class_2350.field_11035;
					} else {
						top_facing = class_2350.field_11033;
					}
				} else {
					if ((facing == class_2350.field_11036 || facing == class_2350.field_11033)) {
						top_facing = class_2350.field_11034;
					} else {
						top_facing = facing.method_35833(class_2350.class_2351.field_11052);
					}
				}
				// cross_product is top_facing turned about an axis chosen by facing; the two
				// facings that share an axis turn it in opposite senses. The scans use
				// +cross_product for the _0 side of the bottom row and -cross_product for the _1
				// side.
				if ((facing == class_2350.field_11036)) {
					cross_product = top_facing.method_35833(class_2350.class_2351.field_11052);
				} else if ((facing == class_2350.field_11033)) {
					cross_product = top_facing.method_35834(class_2350.class_2351.field_11052);
				} else if ((facing == class_2350.field_11034)) {
					cross_product = top_facing.method_35833(class_2350.class_2351.field_11048);
				} else if ((facing == class_2350.field_11039)) {
					cross_product = top_facing.method_35834(class_2350.class_2351.field_11048);
				} else if ((facing == class_2350.field_11035)) {
					cross_product = top_facing.method_35833(class_2350.class_2351.field_11051);
				} else {
					cross_product = top_facing.method_35834(class_2350.class_2351.field_11051);
				}
				comment = "-------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------GET FRAME SHAPE-------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------";
				// Two game rules bound the size. Every scan stops once it passes
				// max_portal_length, and the inner portal size is checked against both limits
				// below.
				max_portal_length = world.method_8401().method_146().method_8356(PortalistsToolkitModGameRules.MAX_PORTAL_LENGTH);
				min_portal_length = world.method_8401().method_146().method_8356(PortalistsToolkitModGameRules.MIN_PORTAL_LENGTH);
				scanner_x = x;
				scanner_y = y;
				scanner_z = z;
				frame_width_0 = 0;
				// Walks from the core along the bottom row in the +cross_product direction.
				// scanner_2 is the cell one step up from the cell just left. The loop stops when
				// the new cell is not frame, or when the previous cell has frame above it, which
				// makes that cell the corner. Example: bottom cells 0 to 3 with a column rising
				// from cell 3 give frame_width_0 = 3. A core with frame directly above it gives 0.
				while (true) {
					scanner_2_x = scanner_x + top_facing.method_10148();
					scanner_2_y = scanner_y + top_facing.method_10164();
					scanner_2_z = scanner_z + top_facing.method_10165();
					scanner_x = scanner_x + cross_product.method_10148();
					scanner_y = scanner_y + cross_product.method_10164();
					scanner_z = scanner_z + cross_product.method_10165();
					if ((world.method_8320(class_2338.method_49637(scanner_x, scanner_y, scanner_z)).method_26204() == PortalistsToolkitModBlocks.PORTAL_FRAME)) {
						if ((world.method_8320(class_2338.method_49637(scanner_2_x, scanner_2_y, scanner_2_z)).method_26204() == PortalistsToolkitModBlocks.PORTAL_FRAME)) {
							break;
						}
					} else {
						break;
					}
					frame_width_0 = frame_width_0 + 1;
					if (frame_width_0 > max_portal_length) {
						break;
					}
				}
				// Steps back onto the corner, because the loop exits one cell past it unless the
				// length cap stopped it first.
				scanner_x = scanner_x - cross_product.method_10148();
				scanner_y = scanner_y - cross_product.method_10164();
				scanner_z = scanner_z - cross_product.method_10165();
				// Climbs the side column from the corner, counting the corner itself.
				// frame_height_0 therefore ends as the full column length including both corners.
				// scanner_2 is the inward neighbour of the cell just left; on the first step that
				// neighbour is bottom-row frame, which is why it is skipped. Example: the corner
				// plus cells 1 to 3, with the top row meeting cell 3, give 4.
				frame_height_0 = 1;
				first_loop = true;
				while (true) {
					scanner_2_x = scanner_x - cross_product.method_10148();
					scanner_2_y = scanner_y - cross_product.method_10164();
					scanner_2_z = scanner_z - cross_product.method_10165();
					scanner_x = scanner_x + top_facing.method_10148();
					scanner_y = scanner_y + top_facing.method_10164();
					scanner_z = scanner_z + top_facing.method_10165();
					if ((world.method_8320(class_2338.method_49637(scanner_x, scanner_y, scanner_z)).method_26204() == PortalistsToolkitModBlocks.PORTAL_FRAME)) {
						if (first_loop) {
							/* Skip */
						} else if ((world.method_8320(class_2338.method_49637(scanner_2_x, scanner_2_y, scanner_2_z)).method_26204() == PortalistsToolkitModBlocks.PORTAL_FRAME)) {
							break;
						}
					} else {
						break;
					}
					frame_height_0 = frame_height_0 + 1;
					// The cap allows two extra cells for the corners, matching portal_height =
					// frame_height_0 - 2.
					if (frame_height_0 - 2 > max_portal_length) {
						break;
					}
					first_loop = false;
				}
				// Repeats the width and height scans mirrored toward -cross_product, giving
				// frame_width_1 and frame_height_1 for the other side.
				scanner_x = x;
				scanner_y = y;
				scanner_z = z;
				frame_width_1 = 0;
				while (true) {
					scanner_2_x = scanner_x + top_facing.method_10148();
					scanner_2_y = scanner_y + top_facing.method_10164();
					scanner_2_z = scanner_z + top_facing.method_10165();
					scanner_x = scanner_x - cross_product.method_10148();
					scanner_y = scanner_y - cross_product.method_10164();
					scanner_z = scanner_z - cross_product.method_10165();
					if ((world.method_8320(class_2338.method_49637(scanner_x, scanner_y, scanner_z)).method_26204() == PortalistsToolkitModBlocks.PORTAL_FRAME)) {
						if ((world.method_8320(class_2338.method_49637(scanner_2_x, scanner_2_y, scanner_2_z)).method_26204() == PortalistsToolkitModBlocks.PORTAL_FRAME)) {
							break;
						}
					} else {
						break;
					}
					frame_width_1 = frame_width_1 + 1;
					if (frame_width_1 > max_portal_length) {
						break;
					}
				}
				// Steps back onto the _1 side's bottom corner before climbing. Here the inward
				// neighbour lies along +cross_product.
				scanner_x = scanner_x + cross_product.method_10148();
				scanner_y = scanner_y + cross_product.method_10164();
				scanner_z = scanner_z + cross_product.method_10165();
				frame_height_1 = 1;
				first_loop = true;
				while (true) {
					scanner_2_x = scanner_x + cross_product.method_10148();
					scanner_2_y = scanner_y + cross_product.method_10164();
					scanner_2_z = scanner_z + cross_product.method_10165();
					scanner_x = scanner_x + top_facing.method_10148();
					scanner_y = scanner_y + top_facing.method_10164();
					scanner_z = scanner_z + top_facing.method_10165();
					if ((world.method_8320(class_2338.method_49637(scanner_x, scanner_y, scanner_z)).method_26204() == PortalistsToolkitModBlocks.PORTAL_FRAME)) {
						if (first_loop) {
							/* Skip */
						} else if ((world.method_8320(class_2338.method_49637(scanner_2_x, scanner_2_y, scanner_2_z)).method_26204() == PortalistsToolkitModBlocks.PORTAL_FRAME)) {
							break;
						}
					} else {
						break;
					}
					frame_height_1 = frame_height_1 + 1;
					if (frame_height_1 - 2 > max_portal_length) {
						break;
					}
					first_loop = false;
				}
				// Steps back onto the top corner of the _1 side. It then walks the top row toward
				// +cross_product, checking the cell below the previous one, so frame_top_width
				// counts the whole top row from corner to corner.
				scanner_x = scanner_x - top_facing.method_10148();
				scanner_y = scanner_y - top_facing.method_10164();
				scanner_z = scanner_z - top_facing.method_10165();
				frame_top_width = 1;
				first_loop = true;
				while (true) {
					scanner_2_x = scanner_x - top_facing.method_10148();
					scanner_2_y = scanner_y - top_facing.method_10164();
					scanner_2_z = scanner_z - top_facing.method_10165();
					scanner_x = scanner_x + cross_product.method_10148();
					scanner_y = scanner_y + cross_product.method_10164();
					scanner_z = scanner_z + cross_product.method_10165();
					if ((world.method_8320(class_2338.method_49637(scanner_x, scanner_y, scanner_z)).method_26204() == PortalistsToolkitModBlocks.PORTAL_FRAME)) {
						if (first_loop) {
							/* Skip */
						} else if ((world.method_8320(class_2338.method_49637(scanner_2_x, scanner_2_y, scanner_2_z)).method_26204() == PortalistsToolkitModBlocks.PORTAL_FRAME)) {
							break;
						}
					} else {
						break;
					}
					frame_top_width = frame_top_width + 1;
					if (frame_top_width - 2 > max_portal_length) {
						break;
					}
					first_loop = false;
				}
				// The inner size leaves out the frame cell at each end of a row or column.
				portal_width = frame_top_width - 2;
				portal_height = frame_height_0 - 2;
				is_valid_frame = false;
				// The frame is valid only if the core sits between two corners and both side
				// columns match. There must also be at least one inner row, the top row must be
				// exactly as long as the bottom row (frame_width_0 + frame_width_1 + 1 cells), and
				// the inner size must lie within both game rule limits. Example: widths 2 and 1
				// need a 4-cell top row, giving portal_width 2.
				if (frame_width_0 >= 1) {
					if (frame_width_1 >= 1) {
						if (frame_height_0 == frame_height_1) {
							if (frame_height_0 >= 3) {
								if (frame_top_width == 1 + (frame_width_0 + frame_width_1)) {
									if (portal_width >= min_portal_length) {
										if (portal_height >= min_portal_length) {
											if (portal_width <= max_portal_length) {
												if (portal_height <= max_portal_length) {
													is_valid_frame = true;
												}
											}
										}
									}
								}
							}
						}
					}
				}
				comment = "-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------CHECK FOR PORTAL OBSTRUCTIONS-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------";
				relative_y = 0;
				// Every inner cell must be in the replaceable_by_portal block tag. The inner break
				// only leaves the row, so the outer test ends the scan. When the frame is already
				// invalid, the scan stops after its first row.
				for (int index6 = 0; index6 < (int) (portal_height); index6++) {
					relative_x = 0;
					for (int index7 = 0; index7 < (int) (portal_width); index7++) {
						// Finds an inner cell: one row up per relative_y along top_facing, and
						// across from the cell next to the _1 corner, which lies frame_width_1
						// steps along -cross_product. Example: frame_width_1 = 2 and relative_x =
						// 0 give one step along -cross_product.
						scanner_x = x + (1 + relative_y) * top_facing.method_10148() - (frame_width_1 - (1 + relative_x)) * cross_product.method_10148();
						scanner_y = y + (1 + relative_y) * top_facing.method_10164() - (frame_width_1 - (1 + relative_x)) * cross_product.method_10164();
						scanner_z = z + (1 + relative_y) * top_facing.method_10165() - (frame_width_1 - (1 + relative_x)) * cross_product.method_10165();
						if (!(world.method_8320(class_2338.method_49637(scanner_x, scanner_y, scanner_z)).method_26164(
								class_6862.method_40092(class_7924.field_41254, new class_2960("portalists_toolkit:replaceable_by_portal"))))) {
							is_valid_frame = false;
							break;
						}
						relative_x = relative_x + 1;
					}
					if (!is_valid_frame) {
						break;
					}
					relative_y = relative_y + 1;
				}
				comment = "--------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------FIND FRAME CENTER--------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------";
				// Finds the center of the inner area at half-cell precision. A portal_width of 3
				// gives relative_x 1, the middle cell. A width of 4 gives 1.5, the line between
				// the two middle cells. The added 0.5 moves from a block's corner coordinate to
				// its middle.
				relative_x = (portal_width - 1) / 2;
				relative_y = (portal_height - 1) / 2;
				portal_center_x = 0.5 + x + (1 + relative_y) * top_facing.method_10148() - (frame_width_1 - (1 + relative_x)) * cross_product.method_10148();
				portal_center_y = 0.5 + y + (1 + relative_y) * top_facing.method_10164() - (frame_width_1 - (1 + relative_x)) * cross_product.method_10164();
				portal_center_z = 0.5 + z + (1 + relative_y) * top_facing.method_10165() - (frame_width_1 - (1 + relative_x)) * cross_product.method_10165();
				comment = "--------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------MANAGE LINKING--------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------";
				// Linking runs storage commands from the server source at permission 4 and uses
				// each command's integer result. The game time is used both to judge the partner's
				// records and to stamp this core's own record.
				command = "time query gametime";
				if (world instanceof class_3218 _level)
					result = _level.method_8503().method_3734().method_44252(
							new class_2168(class_2165.field_17395, new class_243(0, 0, 0), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(), command);
				time = result;
				command = "data get storage portalists_toolkit:eyes eyes." + eye_id + ".0.time";
				if (world instanceof class_3218 _level)
					result = _level.method_8503().method_3734().method_44252(
							new class_2168(class_2165.field_17395, new class_243(0, 0, 0), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(), command);
				// A slot is full only if its stored time is this tick or the previous one, so a
				// record stops counting once its core skips writing for more than a tick. A lookup
				// that fails returns 0, which leaves the slot empty.
				slot_0_full = time - result <= 1;
				command = "data get storage portalists_toolkit:eyes eyes." + eye_id + ".1.time";
				if (world instanceof class_3218 _level)
					result = _level.method_8503().method_3734().method_44252(
							new class_2168(class_2165.field_17395, new class_243(0, 0, 0), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(), command);
				slot_1_full = time - result <= 1;
				// For a full slot, this captures the feedback text of data get through a command
				// source that appends every message. The core id is taken from just after the
				// first double quote up to the final character, which drops the closing quote.
				// Text with no quote leaves the id empty.
				if (slot_0_full) {
					result_str = (new Object() {
						public String getResult(class_1936 world, class_243 pos, String command) {
							final StringBuilder out = new StringBuilder();
							if (world instanceof class_3218 _level) {
								class_2165 _customSource = new class_2165() {
									public void method_43496(class_2561 message) {
										out.append(message.getString());
									}

									public boolean method_9200() {
										return true;
									}

									public boolean method_9202() {
										return true;
									}

									public boolean method_9201() {
										return false;
									}
								};
								_level.method_8503().method_3734().method_44252(
										new class_2168(_customSource, pos, class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null),
										command);
							}
							return out.toString();
						}
					}.getResult(world, new class_243(x, y, z), "data get storage portalists_toolkit:eyes eyes." + eye_id + ".0.core_id"));
					if (result_str.contains("\"")) {
						slot_0_core_id = result_str.substring(result_str.indexOf("\"", 0) + 1, result_str.length() - 1);
					}
				} else {
					slot_0_core_id = "";
				}
				if (slot_1_full) {
					result_str = (new Object() {
						public String getResult(class_1936 world, class_243 pos, String command) {
							final StringBuilder out = new StringBuilder();
							if (world instanceof class_3218 _level) {
								class_2165 _customSource = new class_2165() {
									public void method_43496(class_2561 message) {
										out.append(message.getString());
									}

									public boolean method_9200() {
										return true;
									}

									public boolean method_9202() {
										return true;
									}

									public boolean method_9201() {
										return false;
									}
								};
								_level.method_8503().method_3734().method_44252(
										new class_2168(_customSource, pos, class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null),
										command);
							}
							return out.toString();
						}
					}.getResult(world, new class_243(x, y, z), "data get storage portalists_toolkit:eyes eyes." + eye_id + ".1.core_id"));
					if (result_str.contains("\"")) {
						slot_1_core_id = result_str.substring(result_str.indexOf("\"", 0) + 1, result_str.length() - 1);
					}
				} else {
					slot_1_core_id = "";
				}
				should_explode = false;
				// Chooses the slot. A stale slot 0 is taken, and a slot 1 holding this core's id
				// or no id is then treated as empty, so the core's own old record is not seen as a
				// partner. A live slot 0 is reused when it holds this id or no id. Otherwise the
				// core uses slot 1, and if slot 1 is live with a third id, the core explodes.
				if (!slot_0_full) {
					use_slot_0 = true;
					if (slot_1_core_id.equals(core_id) || slot_1_core_id.equals("")) {
						slot_1_full = false;
					}
				} else if (slot_0_core_id.equals(core_id)) {
					use_slot_0 = true;
				} else if (slot_0_core_id.equals("")) {
					use_slot_0 = true;
				} else if (slot_1_full) {
					if (slot_1_core_id.equals(core_id)) {
						/* Skip */
					} else if (slot_1_core_id.equals("")) {
						/* Skip */
					} else {
						should_explode = true;
					}
				}
				// Unless disabled, a third core is removed and harms nearby entities. The method
				// then returns before writing any record, so the two existing cores keep their
				// slots.
				if (should_explode) {
					if (!disabled) {
						world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
						class_243 center = new class_243(x, y, z);
						// Entities in a box reaching 4 blocks from the core each take 100
						// duplication_damage. Those within 9 blocks then take 19 more, so the
						// nearest entities are hit twice. Sorting by distance only sets the order
						// of the hits.
						List<class_1297> entitiesFound = world.method_8390(class_1297.class, new class_238(center, center).method_1014(4), e -> true).stream()
								.sorted(Comparator.comparingDouble(candidate -> candidate.method_5707(center))).collect(Collectors.toList());
						for (class_1297 entityiterator : entitiesFound) {
							entityiterator.method_5643(new class_1282(world.method_30349().method_30530(class_7924.field_42534).method_40290(class_5321.method_29179(class_7924.field_42534,
									new class_2960("portalists_toolkit:duplication_damage")))), 100);
						}
						class_243 center1 = new class_243(x, y, z);
						List<class_1297> entitiesFound1 = world.method_8390(class_1297.class, new class_238(center1, center1).method_1014(9), e -> true).stream()
								.sorted(Comparator.comparingDouble(candidate -> candidate.method_5707(center1))).collect(Collectors.toList());
						for (class_1297 entityiterator : entitiesFound1) {
							entityiterator.method_5643(new class_1282(world.method_30349().method_30530(class_7924.field_42534).method_40290(class_5321.method_29179(class_7924.field_42534,
									new class_2960("portalists_toolkit:duplication_damage")))), 19);
						}
						// Creates an explosion of power 4, only on the server side.
						if (world instanceof class_1937 _level && !_level.method_8608()) {
							_level.method_8437(null, x, y, z, 4, class_1937.class_7867.field_40889);
						}
						return;
					}
				}
				// internally_linked means the other slot also holds a live record, taking into
				// account the slot 1 clearing above.
				if (use_slot_0) {
					internally_linked = slot_1_full;
				} else {
					internally_linked = slot_0_full;
				}
				if (internally_linked) {
					result_str = (new Object() {
						public String getResult(class_1936 world, class_243 pos, String command) {
							final StringBuilder out = new StringBuilder();
							if (world instanceof class_3218 _level) {
								class_2165 _customSource = new class_2165() {
									public void method_43496(class_2561 message) {
										out.append(message.getString());
									}

									public boolean method_9200() {
										return true;
									}

									public boolean method_9202() {
										return true;
									}

									public boolean method_9201() {
										return false;
									}
								};
								_level.method_8503().method_3734().method_44252(
										new class_2168(_customSource, pos, class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null),
										command);
							}
							return out.toString();
						}
					}.getResult(world, new class_243(x, y, z), "data get storage portalists_toolkit:eyes eyes." + eye_id + (use_slot_0 ? ".1.dimension" : ".0.dimension")));
					// Reads the partner's dimension from the other slot's feedback text, using the
					// same quote stripping.
					other_dimension = result_str.substring(result_str.indexOf("\"", 0) + 1, result_str.length() - 1);
				}
				// An UNBOUND_ENTANGLED_ENDER_EYE links whenever the partner is live. Any other
				// entangled eye links only when the partner's stored dimension equals this one.
				if (eye.method_7909() == PortalistsToolkitModItems.UNBOUND_ENTANGLED_ENDER_EYE) {
					linked = internally_linked;
				} else if (internally_linked) {
					linked = other_dimension.equals(dimension);
				} else {
					linked = false;
				}
				comment = "-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------CREATE PORTAL-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------";
				powered = false;
				if (!disabled) {
					if (linked) {
						if (is_valid_frame) {
							// The partner's frame.valid is 1 for a valid frame and 0 otherwise, as
							// written by the broadcast below.
							command = "data get storage portalists_toolkit:eyes eyes." + eye_id + (use_slot_0 ? ".1.frame.valid" : ".0.frame.valid");
							if (world instanceof class_3218 _level)
								result = _level.method_8503().method_3734().method_44252(
										new class_2168(class_2165.field_17395, new class_243(0, 0, 0), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(),
										command);
							other_frame_valid = result > 0;
							if (other_frame_valid) {
								command = "data get storage portalists_toolkit:eyes eyes." + eye_id + (use_slot_0 ? ".1.frame.width_0" : ".0.frame.width_0");
								if (world instanceof class_3218 _level)
									result = _level.method_8503().method_3734().method_44252(
											new class_2168(class_2165.field_17395, new class_243(0, 0, 0), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(),
											command);
								other_frame_width_0 = result;
								command = "data get storage portalists_toolkit:eyes eyes." + eye_id + (use_slot_0 ? ".1.frame.width_1" : ".0.frame.width_1");
								if (world instanceof class_3218 _level)
									result = _level.method_8503().method_3734().method_44252(
											new class_2168(class_2165.field_17395, new class_243(0, 0, 0), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(),
											command);
								other_frame_width_1 = result;
								command = "data get storage portalists_toolkit:eyes eyes." + eye_id + (use_slot_0 ? ".1.frame.height" : ".0.frame.height");
								if (world instanceof class_3218 _level)
									result = _level.method_8503().method_3734().method_44252(
											new class_2168(class_2165.field_17395, new class_243(0, 0, 0), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(),
											command);
								other_frame_height = result;
								// Seen from the partner, the two sides swap. Its width_0 must
								// equal this width_1 and the other way round, and the column
								// heights must match; only then is the core powered.
								if (other_frame_width_0 == frame_width_1) {
									if (other_frame_width_1 == frame_width_0) {
										if (other_frame_height == frame_height_0) {
											powered = true;
											relative_y = 0;
											// Fills every inner cell with portal blocks, using the
											// same positions as the obstruction scan. Each core of
											// a pair fills only its own frame.
											for (int index8 = 0; index8 < (int) (portal_height); index8++) {
												relative_x = 0;
												for (int index9 = 0; index9 < (int) (portal_width); index9++) {
													scanner_x = x + (1 + relative_y) * top_facing.method_10148() - (frame_width_1 - (1 + relative_x)) * cross_product.method_10148();
													scanner_y = y + (1 + relative_y) * top_facing.method_10164() - (frame_width_1 - (1 + relative_x)) * cross_product.method_10164();
													scanner_z = z + (1 + relative_y) * top_facing.method_10165() - (frame_width_1 - (1 + relative_x)) * cross_product.method_10165();
													world.method_8652(class_2338.method_49637(scanner_x, scanner_y, scanner_z), PortalistsToolkitModBlocks.PORTAL.method_9564(), 3);
													relative_x = relative_x + 1;
												}
												relative_y = relative_y + 1;
											}
											// Only the core in slot 0 reads the partner's
											// placement and issues pt_create_portal, so a pair
											// issues it from one side only.
											if (use_slot_0) {
												command = "data get storage portalists_toolkit:eyes eyes." + eye_id + ".1.frame.center_x_doubled";
												if (world instanceof class_3218 _level)
													result = _level.method_8503().method_3734().method_44252(
															new class_2168(class_2165.field_17395, new class_243(0, 0, 0), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null)
																	.method_9217(),
															command);
												// data get returns an integer, so a center stored
												// doubled, such as 21 for 10.5, comes back exactly,
												// and 21 / 2 restores 10.5.
												other_portal_center_x = result / 2;
												command = "data get storage portalists_toolkit:eyes eyes." + eye_id + ".1.frame.center_y_doubled";
												if (world instanceof class_3218 _level)
													result = _level.method_8503().method_3734().method_44252(
															new class_2168(class_2165.field_17395, new class_243(0, 0, 0), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null)
																	.method_9217(),
															command);
												other_portal_center_y = result / 2;
												command = "data get storage portalists_toolkit:eyes eyes." + eye_id + ".1.frame.center_z_doubled";
												if (world instanceof class_3218 _level)
													result = _level.method_8503().method_3734().method_44252(
															new class_2168(class_2165.field_17395, new class_243(0, 0, 0), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null)
																	.method_9217(),
															command);
												other_portal_center_z = result / 2;
												result_str = (new Object() {
													public String getResult(class_1936 world, class_243 pos, String command) {
														final StringBuilder out = new StringBuilder();
														if (world instanceof class_3218 _level) {
															class_2165 _customSource = new class_2165() {
																public void method_43496(class_2561 message) {
																	out.append(message.getString());
																}

																public boolean method_9200() {
																	return true;
																}

																public boolean method_9202() {
																	return true;
																}

																public boolean method_9201() {
																	return false;
																}
															};
															_level.method_8503().method_3734().method_44252(
																	new class_2168(_customSource, pos, class_241.field_1340, _level, 4, "", class_2561.method_43470(""),
																			_level.method_8503(), null),
																	command);
														}
														return out.toString();
													}
												}.getResult(world, new class_243(x, y, z), "data get storage portalists_toolkit:eyes eyes." + eye_id + ".1.facing"));
												result_str = result_str.substring(result_str.indexOf("\"", 0) + 1, result_str.length() - 1);
												// Turns the partner's stored facing name back into a
												// direction by name. top_facing is handled the same
												// way below.
												other_facing = class_2350.method_10168(result_str);
												result_str = (new Object() {
													public String getResult(class_1936 world, class_243 pos, String command) {
														final StringBuilder out = new StringBuilder();
														if (world instanceof class_3218 _level) {
															class_2165 _customSource = new class_2165() {
																public void method_43496(class_2561 message) {
																	out.append(message.getString());
																}

																public boolean method_9200() {
																	return true;
																}

																public boolean method_9202() {
																	return true;
																}

																public boolean method_9201() {
																	return false;
																}
															};
															_level.method_8503().method_3734().method_44252(
																	new class_2168(_customSource, pos, class_241.field_1340, _level, 4, "", class_2561.method_43470(""),
																			_level.method_8503(), null),
																	command);
														}
														return out.toString();
													}
												}.getResult(world, new class_243(x, y, z), "data get storage portalists_toolkit:eyes eyes." + eye_id + ".1.top_facing"));
												result_str = result_str.substring(result_str.indexOf("\"", 0) + 1, result_str.length() - 1);
												other_top_facing = class_2350.method_10168(result_str);
												command = "data get storage portalists_toolkit:eyes eyes." + eye_id + ".1.roll";
												if (world instanceof class_3218 _level)
													result = _level.method_8503().method_3734().method_44252(
															new class_2168(class_2165.field_17395, new class_243(0, 0, 0), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null)
																	.method_9217(),
															command);
												other_roll = result;
												// Passes this side's center, quoted dimension,
												// facing and roll, then the partner's, then the
												// inner width and height. Directions are written in
												// their text form and numbers as Java double text,
												// such as 1.0.
												if (world instanceof class_3218 _level) {
													_level.method_8503().method_3734().method_44252(new class_2168(class_2165.field_17395, new class_243(x, y, z), class_241.field_1340, _level, 4, "",
															class_2561.method_43470(""), _level.method_8503(), null).method_9217(), ("pt_create_portal " + eye_id + " " + portal_center_x + " " + portal_center_y + " "
																	+ portal_center_z + " " + "\"" + dimension + "\"" + " " + facing + " " + roll + " " + other_portal_center_x + " "
																	+ other_portal_center_y + " " + other_portal_center_z + " " + "\"" + other_dimension + "\"" + " " + other_facing
																	+ " " + other_roll + " " + portal_width + " " + portal_height));
												}
											}
										}
									}
								}
							}
						}
					}
				}
				comment = "--------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------BROADCAST DATA--------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------";
				// Writes this core's record into its chosen slot, stamped with the current game
				// time; that stamp is what keeps the slot live for the partner. A frame that is
				// not valid is stored as {valid:0} only. The write is skipped while disabled, so
				// the partner sees this slot go stale after one tick.
				if (!disabled) {
					if (world instanceof class_3218 _level) {
						// Position coordinates are floored, and centers are stored doubled so the
						// partner can recover half-block values from integer command results.
						_level.method_8503().method_3734().method_44252(new class_2168(class_2165.field_17395, new class_243(x, y, z), class_241.field_1340, _level, 4, "", class_2561.method_43470(""),
								_level.method_8503(), null).method_9217(), ("data merge storage portalists_toolkit:eyes {eyes:{" + eye_id + ":{" + (use_slot_0 ? 0 : 1) + ":{core_id:\"" + core_id + "\",time:" + time
										+ ",x:" + Math.floor(x) + ",y:" + Math.floor(y) + ",z:" + Math.floor(z) + ",dimension:" + "\"" + dimension + "\"" + ",facing:\"" + facing
										+ "\",top_facing:\"" + top_facing + "\",cross_product:\"" + cross_product + "\",roll:" + roll + ",frame:"
										+ ((is_valid_frame ? "{" + "valid:" + 1 + "," + "width_0:" + frame_width_0 + "," + "width_1:" + frame_width_1 + "," + "height:"
												+ frame_height_0 + "," + "portal_width:" + portal_width + "," + "portal_height:" + portal_height + "," + "center_x_doubled:"
												+ portal_center_x * 2 + "," + "center_y_doubled:" + portal_center_y * 2 + "," + "center_z_doubled:" + portal_center_z * 2 + "}"
																: "{valid:0}"))
										+ "}}}}"));
					}
				}
				{
					// Each property write reads the block state again first, so setting a property
					// from an older state does not undo an earlier write in this call.
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("linked") instanceof class_2746 _booleanProp) {
						world.method_8652(_pos, ((_bs.method_11657(_booleanProp, linked))), 3);
					}
				}
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("powered") instanceof class_2746 _booleanProp) {
						world.method_8652(_pos, ((_bs.method_11657(_booleanProp, powered))), 3);
					}
				}
			} else {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("linked") instanceof class_2746 _booleanProp) {
						world.method_8652(_pos, ((_bs.method_11657(_booleanProp, false))), 3);
					}
				}
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("powered") instanceof class_2746 _booleanProp) {
						world.method_8652(_pos, ((_bs.method_11657(_booleanProp, false))), 3);
					}
				}
			}
			{
				// The eye property is set for every ender eye, entangled or not, even while
				// disabled.
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = world.method_8320(_pos);
				if (_bs.method_26204().method_9595().method_11663("eye") instanceof class_2746 _booleanProp) {
					world.method_8652(_pos, ((_bs.method_11657(_booleanProp, true))), 3);
				}
			}
		} else {
			{
				// Without a stack in the ender_eyes tag, the core shows neither linked, powered
				// nor eye.
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = world.method_8320(_pos);
				if (_bs.method_26204().method_9595().method_11663("linked") instanceof class_2746 _booleanProp) {
					world.method_8652(_pos, ((_bs.method_11657(_booleanProp, false))), 3);
				}
			}
			{
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = world.method_8320(_pos);
				if (_bs.method_26204().method_9595().method_11663("powered") instanceof class_2746 _booleanProp) {
					world.method_8652(_pos, ((_bs.method_11657(_booleanProp, false))), 3);
				}
			}
			{
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = world.method_8320(_pos);
				if (_bs.method_26204().method_9595().method_11663("eye") instanceof class_2746 _booleanProp) {
					world.method_8652(_pos, ((_bs.method_11657(_booleanProp, false))), 3);
				}
			}
		}
	}
}
