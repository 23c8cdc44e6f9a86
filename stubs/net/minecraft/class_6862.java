// Stand-in for Minecraft 1.20.1's TagKey (class_6862): a tag read from data/<ns>/tags/<registry>s/<path>.json,
// every copy on the classpath.
package net.minecraft;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {
	private static final Map<String, Set<String>> VALUES = new ConcurrentHashMap<>();

	public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
		return new class_6862<>(registry, id);
	}

	public boolean contains(class_2960 entry) {
		String path = "data/" + id.getNamespace() + "/tags/" + registry.method_29177().getPath() + "s/" + id.getPath() + ".json";
		return entry != null && VALUES.computeIfAbsent(path, class_6862::read).contains(entry.toString());
	}

	/**
	 * Entries starting with # stay literal strings and object entries fail here; vanilla expands
	 * nested tags, accepts {"id", "required"} entries and honors "replace".
	 */
	private static Set<String> read(String path) {
		Set<String> values = new HashSet<>();
		try {
			for (URL url : Collections.list(class_6862.class.getClassLoader().getResources(path)))
				try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					for (JsonElement value : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("values"))
						values.add(new class_2960(value.getAsString()).toString());
				}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return values;
	}
}
