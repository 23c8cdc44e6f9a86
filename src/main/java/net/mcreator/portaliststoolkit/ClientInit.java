/*
 * Client-side entry point: Fabric calls onInitializeClient only on the client, and it hands
 * straight off to PortalistsToolkitModBlocks.clientLoad.
 */
package net.mcreator.portaliststoolkit;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.mcreator.portaliststoolkit.init.PortalistsToolkitModBlocks;

@Environment(EnvType.CLIENT)
public class ClientInit implements ClientModInitializer {
    public void onInitializeClient() {
        PortalistsToolkitModBlocks.clientLoad();
    }
}
