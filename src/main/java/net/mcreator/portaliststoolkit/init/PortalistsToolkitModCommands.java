/*
 * Hooks four commands into Fabric's command registration event, each through its own callback that
 * hands the dispatcher, build context and environment straight to that command's register method.
 */
package net.mcreator.portaliststoolkit.init;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.mcreator.portaliststoolkit.command.ClearCacheCommandCommand;
import net.mcreator.portaliststoolkit.command.CreatePortalCommandCommand;
import net.mcreator.portaliststoolkit.command.LoadChunkCommandCommand;
import net.mcreator.portaliststoolkit.command.RegeneratePortalsCommandCommand;

public class PortalistsToolkitModCommands {
	/**
	 * Only subscribes here; the command classes' register methods run later, each time the event
	 * fires, so nothing touches the dispatcher during load itself.
	 */
	public static void load() {
		CommandRegistrationCallback.EVENT.register((dispatcher, commandBuildContext, environment) -> LoadChunkCommandCommand.register(dispatcher, commandBuildContext, environment));
		CommandRegistrationCallback.EVENT.register((dispatcher, commandBuildContext, environment) -> CreatePortalCommandCommand.register(dispatcher, commandBuildContext, environment));
		CommandRegistrationCallback.EVENT.register((dispatcher, commandBuildContext, environment) -> ClearCacheCommandCommand.register(dispatcher, commandBuildContext, environment));
		CommandRegistrationCallback.EVENT.register((dispatcher, commandBuildContext, environment) -> RegeneratePortalsCommandCommand.register(dispatcher, commandBuildContext, environment));
	}
}
