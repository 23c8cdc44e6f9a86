/*
 * Handles a right-click on a portal core block at (x, y, z). It first works out the block's
 * facing, then chooses between three actions by the held stack, the clicked side and the block's
 * "eye" state: put an eye in, take the stored eye out, or turn the block. The "eye" boolean
 * property and slot 0 of the block entity are set together on insertion and cleared together on
 * removal. Each completed action plays its sound through a server command.
 */
package net.mcreator.portaliststoolkit.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1936;
import net.minecraft.class_2165;
import net.minecraft.class_2168;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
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
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class PortalCoreRightClickedProcedure {
   public static class_1269 execute(class_1936 world, double x, double y, double z, class_2350 direction, class_1297 entity) {
      if (direction != null && entity != null) {
         class_1799 eye = class_1799.field_8037;
         class_1799 held_item = class_1799.field_8037;
         class_2350 facing = class_2350.field_11043;
         boolean is_action_result_consume = false;
         // The stack comes from method_6047. If that stack's item matches the item of the empty
         // constant, the stack from method_6079 is used instead. An entity that is not a
         // class_1309 falls back to the empty constant.
         held_item = entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037;
         if (held_item.method_7909() == class_1799.field_8037.method_7909()) {
            held_item = entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037;
         }

         // Facing comes from the "facing" property, or else from the positive side of the "axis" property
         class_2680 _facingState = world.method_8320(class_2338.method_49637(x, y, z));
         class_2769<?> _property = _facingState.method_26204().method_9595().method_11663("facing");
         if (_property instanceof class_2753 _dp) {
            facing = _facingState.method_11654(_dp);
         } else {
            _property = _facingState.method_26204().method_9595().method_11663("axis");
            // If there is no usable "axis" property, or its first allowed value is not a
            // class_2350.class_2351, facing stays at field_11043.
            facing = _property instanceof class_2754 _ep && _ep.method_11898().toArray()[0] instanceof class_2350.class_2351 ? class_2350.method_10169((class_2350.class_2351)_facingState.method_11654(_ep), class_2350.class_2352.field_11056) : class_2350.field_11043;
         }

         is_action_result_consume = false;
         // Insertion needs a stack in the "portalists_toolkit:ender_eyes" tag and a click on the
         // side the core faces. A click on any other side falls through to the removal or rotation
         // branches.
         if (held_item.method_31573(class_6862.method_40092(class_7924.field_41197, new class_2960("portalists_toolkit:ender_eyes"))) && direction == facing) {
            // When "eye" is already true, nothing changes and the held stack is left alone. A
            // player gets the "already full" message only when method_8608 is false on that
            // player's world.
            if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("eye") instanceof class_2746 _bp && world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_bp)) {
               if (entity instanceof class_1657 _player && !_player.method_37908().method_8608()) {
                  _player.method_7353(class_2561.method_43470("This core is already full"), true);
               }
            } else {
               eye = held_item.method_7972();
               class_2586 _ent = world.method_8321(class_2338.method_49637(x, y, z));
               class_1799 _setstack = eye;
               // The stack put into the core has its count forced to 1, so a whole held pile never
               // goes in.
               _setstack.method_7939(1);
               if (_ent != null) {
                  ((class_2621)_ent).method_5447(0, _setstack);
               }

               class_2338 _pos = class_2338.method_49637(x, y, z);
               class_2680 _bs = world.method_8320(_pos);
               _property = _bs.method_26204().method_9595().method_11663("eye");
               if (_property instanceof class_2746 _bp) {
                  world.method_8652(_pos, _bs.method_11657(_bp, true), 3);
               }

               // Exactly one item leaves the held stack, matching the one placed in the core.
               held_item.method_7934(1);
               if (world instanceof class_3218 _level) {
                  // Sounds are played by running a playsound command at the block's coordinates.
                  // The command source uses level 4. This only happens when the world is a
                  // class_3218.
                  _level.method_8503().method_3734().method_44252(new class_2168(class_2165.field_17395, new class_243(x, y, z), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(), "playsound portalists_toolkit:obsidian_core_filled block @a ~ ~ ~");
               }
            }
         } else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("eye") instanceof class_2746 _b && world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_b)) {
            // Removal needs method_5715 on the entity and a click on the facing side. Any other
            // click on a full core changes nothing and only sets the result flag.
            if (entity.method_5715() && direction == facing) {
               AtomicReference<class_1799> slotStack = new AtomicReference<>(class_1799.field_8037);
               class_2586 _blockEntity = world.method_8321(class_2338.method_49637(x, y, z));
               if (_blockEntity != null) {
                  // If there is no block entity, the reference keeps the empty constant, so the
                  // drop below falls back to the plain field_8449 stack.
                  slotStack.set(((class_2621)_blockEntity).method_5438(0).method_7972());
               }

               eye = slotStack.get();
               class_2586 _ent = world.method_8321(class_2338.method_49637(x, y, z));
               class_1799 _setstack = class_1799.field_8037;
               _setstack.method_7939(0);
               if (_ent != null) {
                  ((class_2621)_ent).method_5447(0, _setstack);
               }

               class_2338 _pos = class_2338.method_49637(x, y, z);
               class_2680 _bs = world.method_8320(_pos);
               _property = _bs.method_26204().method_9595().method_11663("eye");
               if (_property instanceof class_2746 _bp) {
                  world.method_8652(_pos, _bs.method_11657(_bp, false), 3);
               }

               // Stacks in the "portalists_toolkit:entangled_ender_eyes" tag drop as themselves,
               // with "core_id" reset to "NONE". Any other stored stack is swapped for a new
               // field_8449 stack.
               if (eye.method_31573(class_6862.method_40092(class_7924.field_41197, new class_2960("portalists_toolkit:entangled_ender_eyes")))) {
                  eye.method_7948().method_10582("core_id", "NONE");
               } else {
                  eye = new class_1799(class_1802.field_8449);
               }

               if (world instanceof class_3218 _level) {
                  // The drop spawns 0.625 from the block centre along the facing components. For
                  // example, with components (0, 0, -1) it lands at z + 0.5 - 0.625 = z - 0.125.
                  class_1542 entityToSpawn = new class_1542(_level, x + 0.5 + 0.625 * facing.method_10148(), y + 0.5 + 0.625 * facing.method_10164(), z + 0.5 + 0.625 * facing.method_10165(), eye);
                  entityToSpawn.method_6982(10);
                  _level.method_8649(entityToSpawn);
               }

               if (world instanceof class_3218 _level) {
                  _level.method_8503().method_3734().method_44252(new class_2168(class_2165.field_17395, new class_243(x, y, z), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(), "playsound portalists_toolkit:obsidian_core_emptied block @a ~ ~ ~");
               }
            } else {
               is_action_result_consume = true;
            }
         } else {
            // The next roll is (current + 1) mod 4, so roll 3 wraps to 0 and roll 1 goes to 2.
            // Without a "roll" property the value becomes 0, but the check below then finds no
            // property and writes nothing.
            int _setval = ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("roll") instanceof class_2758 _ip ? world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_ip) : -1) + 1) % 4;
            class_2338 _pos = class_2338.method_49637(x, y, z);
            class_2680 _bs = world.method_8320(_pos);
            _property = _bs.method_26204().method_9595().method_11663("roll");
            if (_property instanceof class_2758 _ip) {
               // A value outside the property's allowed set is skipped instead of being written.
               if (_ip.method_11898().contains(_setval)) {
                  world.method_8652(_pos, _bs.method_11657(_ip, _setval), 3);
               }
            }

            if (world instanceof class_3218 _level) {
               _level.method_8503().method_3734().method_44252(new class_2168(class_2165.field_17395, new class_243(x, y, z), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(), "playsound portalists_toolkit:obsidian_core_rotated block @a ~ ~ ~");
            }
         }

         // Only the no-op click on a full core returns field_21466. Every other branch returns
         // field_5812, and a null direction or entity returns field_5811.
         return is_action_result_consume ? class_1269.field_21466 : class_1269.field_5812;
      } else {
         return class_1269.field_5811;
      }
   }
}
