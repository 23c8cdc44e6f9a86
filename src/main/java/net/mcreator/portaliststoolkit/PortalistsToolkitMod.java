/*
 * Common entry point of the mod: Fabric calls onInitialize once at startup. It logs one line, then
 * calls load on each init holder in a fixed sequence, so tabs, game rules, blocks, items, block
 * entities, procedures, commands and sounds are all set up before play begins.
 */
package net.mcreator.portaliststoolkit;

import net.fabricmc.api.ModInitializer;
import net.mcreator.portaliststoolkit.init.PortalistsToolkitModBlockEntities;
import net.mcreator.portaliststoolkit.init.PortalistsToolkitModBlocks;
import net.mcreator.portaliststoolkit.init.PortalistsToolkitModCommands;
import net.mcreator.portaliststoolkit.init.PortalistsToolkitModGameRules;
import net.mcreator.portaliststoolkit.init.PortalistsToolkitModItems;
import net.mcreator.portaliststoolkit.init.PortalistsToolkitModProcedures;
import net.mcreator.portaliststoolkit.init.PortalistsToolkitModSounds;
import net.mcreator.portaliststoolkit.init.PortalistsToolkitModTabs;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PortalistsToolkitMod implements ModInitializer {
    /**
     * LogManager.getLogger() with no name argument names the logger after this calling class.
     */
    public static final Logger LOGGER = LogManager.getLogger();
    /**
     * Shared id string of the mod, public so other classes can refer to it.
     */
    public static final String MODID = "portalists_toolkit";

    public void onInitialize() {
        LOGGER.info("Initializing PortalistsToolkitMod");
        // The loads run top to bottom exactly as written, so blocks are loaded before items and
        // block entities; keep that order when adding or moving a holder.
        PortalistsToolkitModTabs.load();
        PortalistsToolkitModGameRules.load();
        PortalistsToolkitModBlocks.load();
        PortalistsToolkitModItems.load();
        PortalistsToolkitModBlockEntities.load();
        PortalistsToolkitModProcedures.load();
        PortalistsToolkitModCommands.load();
        PortalistsToolkitModSounds.load();
    }
}
