// Stand-in for Fabric Loader's ModInitializer: the "main" entrypoint, run once on both sides.
package net.fabricmc.api;

public interface ModInitializer {
	void onInitialize();
}
