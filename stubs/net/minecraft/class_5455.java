// Stand-in for Minecraft 1.20.1's DynamicRegistryManager (class_5455): the data-driven registries, read from
// data/<ns>/<registry>/<path>.json on the classpath when an entry is first asked for.
package net.minecraft;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class class_5455 {
	private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
		return (class_2378<E>) registries.computeIfAbsent(key, k -> new class_2378<JsonObject>() {
			// Each lookup rereads the file and returns raw JSON here, whereas vanilla decodes
			// every entry once when the server loads.
			public JsonObject get(class_2960 id) {
				String path = "data/" + id.getNamespace() + "/" + k.method_29177().getPath() + "/" + id.getPath() + ".json";
				try (InputStream in = class_5455.class.getClassLoader().getResourceAsStream(path)) {
					return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
				} catch (java.io.IOException e) {
					throw new IllegalStateException(e);
				}
			}
		});
	}
}
