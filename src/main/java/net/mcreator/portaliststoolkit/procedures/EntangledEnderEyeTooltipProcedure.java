/*
 * Builds the tooltip line for an entangled ender eye as a JSON text component string, chosen by
 * whether the stack's "id" string is empty and whether the item is the unbound variant.
 */
package net.mcreator.portaliststoolkit.procedures;

import net.mcreator.portaliststoolkit.init.PortalistsToolkitModItems;
import net.minecraft.class_1799;

public class EntangledEnderEyeTooltipProcedure {
	public static String execute(class_1799 itemstack) {
		String return_value = "";
		if (itemstack.method_7948().method_10558("id").equals("")) {
			if (itemstack.method_7909() == PortalistsToolkitModItems.UNBOUND_ENTANGLED_ENDER_EYE) {
				return_value = "{\"text\":\"" + "Interdimensional" + "\",\"color\":\"gray\",\"font\":\"" + "minecraft:default" + "\"}";
			} else {
				return_value = "{\"text\":\"" + "Weak bond" + "\",\"color\":\"gray\",\"font\":\"" + "minecraft:default" + "\"}";
			}
		} else {
			// With an id, the id is shown in the alt font. Backslashes are escaped before quotes
			// so the quote escapes are not doubled. Bound eyes add an empty string element after
			// it.
			return_value = "["
					+ "{\"text\":\"" + itemstack.method_7948().method_10558("id").replace("\\", "\\\\").replace("\"", "\\\"") + "\",\"color\":\"gray\",\"font\":\"" + "minecraft:alt" + "\"},"
					+ (itemstack.method_7909() == PortalistsToolkitModItems.UNBOUND_ENTANGLED_ENDER_EYE
							? "{\"text\":\"" + " Interdimensional" + "\",\"color\":\"gray\",\"font\":\"" + "minecraft:default" + "\"}"
							: "\"\"")
					+ "]";
		}
		return return_value;
	}

}
