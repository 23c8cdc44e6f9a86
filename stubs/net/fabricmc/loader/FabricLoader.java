// Stand-in for Fabric Loader: reads every fabric.mod.json on the classpath, loads each mod's en_us translations,
// then calls the "main" entrypoints and after them the "client" ones.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_5250;

public final class FabricLoader {
	public static void launch() {
		try {
			List<JsonObject> mods = new ArrayList<>();
			for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json")))
				try (InputStream in = url.openStream()) {
					mods.add(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
				}
			for (JsonObject mod : mods)
				try (InputStream in = FabricLoader.class.getClassLoader().getResourceAsStream("assets/" + mod.get("id").getAsString() + "/lang/en_us.json")) {
					if (in != null)
						JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet().forEach(e -> class_5250.TRANSLATIONS.put(e.getKey(), e.getValue().getAsString()));
				}
			for (JsonObject mod : mods)
				for (Object entrypoint : entrypoints(mod, "main"))
					((ModInitializer) entrypoint).onInitialize();
			// A real dedicated server runs the "server" entrypoints after "main" and never the
			// "client" ones; here the client ones run too and "server" ones never do.
			for (JsonObject mod : mods)
				for (Object entrypoint : entrypoints(mod, "client"))
					((ClientModInitializer) entrypoint).onInitializeClient();
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException("Could not launch the mods", e);
		}
	}

	private static List<Object> entrypoints(JsonObject mod, String kind) throws ReflectiveOperationException {
		List<Object> result = new ArrayList<>();
		if (mod.has("entrypoints") && mod.getAsJsonObject("entrypoints").has(kind))
			for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(kind))
				result.add(Class.forName(name.getAsString()).getConstructor().newInstance());
		return result;
	}
}
