/*
 * Creates one instance of each of the ten procedure classes when load is called and keeps no
 * reference to any of them; any effect comes from the constructors, which run in the listed order.
 */
package net.mcreator.portaliststoolkit.init;

import net.mcreator.portaliststoolkit.procedures.ClearCacheCommandCalledProcedure;
import net.mcreator.portaliststoolkit.procedures.CreatePortalCommandCalledProcedure;
import net.mcreator.portaliststoolkit.procedures.EntangledEnderEyeInInventoryProcedure;
import net.mcreator.portaliststoolkit.procedures.EntangledEnderEyeTooltipProcedure;
import net.mcreator.portaliststoolkit.procedures.EntangledEnderEyeUsedProcedure;
import net.mcreator.portaliststoolkit.procedures.LoadChunkCommandCalledProcedure;
import net.mcreator.portaliststoolkit.procedures.PortalCoreRightClickedProcedure;
import net.mcreator.portaliststoolkit.procedures.PortalTickProcedure;
import net.mcreator.portaliststoolkit.procedures.RegeneratePortalsCommandCalledProcedure;
import net.mcreator.portaliststoolkit.procedures.UpdateObsidianCoreProcedure;

public class PortalistsToolkitModProcedures {
	/**
	 * Because no instance is stored, calling load a second time runs every constructor again;
	 * nothing here guards against that repetition.
	 */
	public static void load() {
		new PortalCoreRightClickedProcedure();
		new EntangledEnderEyeInInventoryProcedure();
		new EntangledEnderEyeTooltipProcedure();
		new UpdateObsidianCoreProcedure();
		new LoadChunkCommandCalledProcedure();
		new CreatePortalCommandCalledProcedure();
		new EntangledEnderEyeUsedProcedure();
		new PortalTickProcedure();
		new ClearCacheCommandCalledProcedure();
		new RegeneratePortalsCommandCalledProcedure();
	}
}
