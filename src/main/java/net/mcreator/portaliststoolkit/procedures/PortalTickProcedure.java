/*
 * Counts down a block's "time" property by one on each call and replaces the block with the
 * default state of class_2246.field_10124 once the count is at zero.
 */
package net.mcreator.portaliststoolkit.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;

public class PortalTickProcedure {
   public static void execute(class_1936 world, double x, double y, double z) {
      double old_time = 0;
      if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("time") instanceof class_2758 _ip) {
         old_time = world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_ip);
      } else {
         // Blocks without a "time" property count as -1, so they are replaced at once.
         old_time = -1;
      }

      if (old_time <= 0) {
         class_2338 _pos = class_2338.method_49637(x, y, z);
         world.method_8652(_pos, class_2246.field_10124.method_9564(), 3);
      } else {
         // For example, a time of 5 is written back as 4. A decremented value outside the
         // property's allowed range is never written.
         int _setval = (int) (old_time - 1);
         class_2338 _pos = class_2338.method_49637(x, y, z);
         class_2680 _bs = world.method_8320(_pos);
         if (_bs.method_26204().method_9595().method_11663("time") instanceof class_2758 _ip) {
            if (_ip.method_11898().contains(_setval)) {
               world.method_8652(_pos, _bs.method_11657(_ip, _setval), 3);
            }
         }
      }

   }
}
