// Stand-in for the Fabric API's ExtendedScreenHandlerFactory: a screen factory that sends extra data when it opens.
package net.fabricmc.fabric.api.screenhandler.v1;

import net.minecraft.class_2540;
import net.minecraft.class_3222;

public interface ExtendedScreenHandlerFactory {
	void writeScreenOpeningData(class_3222 player, class_2540 buf);
}
