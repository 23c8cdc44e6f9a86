/*
 * On the server, gives an eye stack 24 random lowercase hex digits as its id when its id string is
 * empty or missing, and core_id NONE when that is empty, leaving values already set alone.
 */
package net.mcreator.portaliststoolkit.procedures;

import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_3532;
import net.minecraft.class_5819;

public class EntangledEnderEyeInInventoryProcedure {
	public static void execute(class_1936 world, class_1799 itemstack) {
		String id = "";
		double tmp = 0;
		if (!world.method_8608()) {
			// A whole stack shares one id, so the eyes split from it form an entangled pair.
			if ((itemstack.method_7948().method_10558("id")).equals("")) {
				for (int index0 = 0; index0 < 24; index0++) {
					tmp = class_3532.method_15366(class_5819.method_43047(), 0, 16);
					id = (id + ("0123456789abcdef".substring((int) tmp, (int) (tmp + 1))));
				}
				itemstack.method_7948().method_10582("id", id);
			}
			// An eye taken out of a core carries NONE again.
			if ((itemstack.method_7948().method_10558("core_id")).equals("")) {
				itemstack.method_7948().method_10582("core_id", "NONE");
			}
		}
	}
}
