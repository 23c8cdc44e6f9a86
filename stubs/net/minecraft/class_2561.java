// Stand-in for Minecraft 1.20.1's Text (class_2561): a chat text; its Serializer reads JSON text (plain strings,
// arrays, {"text"} and {"translate", "with"}, with "extra" and the font).
package net.minecraft;

import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.Message;

public interface class_2561 extends Message {
	static class_5250 method_43470(String text) {
		return new class_5250(text, null, List.of());
	}

	static class_5250 method_43471(String key) {
		return new class_5250(null, key, List.of());
	}

	class class_2562 {
		public static class_5250 method_10877(String json) {
			return fromJson(JsonParser.parseString(json));
		}

		/**
		 * Style keys other than font, and score, selector, keybind and nbt components, are ignored
		 * in this stub, whereas vanilla's serializer reads them all.
		 */
		private static class_5250 fromJson(JsonElement json) {
			if (json.isJsonPrimitive())
				return method_43470(json.getAsString());
			if (json.isJsonArray()) {
				class_5250 first = fromJson(json.getAsJsonArray().get(0));
				for (int i = 1; i < json.getAsJsonArray().size(); i++)
					first.siblings.add(fromJson(json.getAsJsonArray().get(i)));
				return first;
			}
			JsonObject object = json.getAsJsonObject();
			class_5250 text = object.has("translate")
					? new class_5250(null, object.get("translate").getAsString(), object.has("with") ? object.getAsJsonArray("with").asList().stream().map(class_2562::fromJson).toList() : List.of())
					: method_43470(object.has("text") ? object.get("text").getAsString() : "");
			if (object.has("font"))
				text.font = object.get("font").getAsString();
			if (object.has("extra"))
				object.getAsJsonArray("extra").forEach(extra -> text.siblings.add(fromJson(extra)));
			return text;
		}
	}
}
