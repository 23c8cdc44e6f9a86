// Stand-in for Minecraft 1.20.1's MutableText (class_5250): a literal or translated text, its font and its siblings.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_5250 implements class_2561 {
	/** The en_us translations of the loaded mods. */
	public static final Map<String, String> TRANSLATIONS = new HashMap<>();
	private final String literal;
	private final String key;
	private final List<class_5250> args;
	public final List<class_5250> siblings = new ArrayList<>();
	public String font = "minecraft:default";

	class_5250(String literal, String key, List<class_5250> args) {
		this.literal = literal;
		this.key = key;
		this.args = args;
	}

	public String getString() {
		StringBuilder result = new StringBuilder();
		// String.format throws on a pattern it cannot fill; Minecraft shows the raw translation
		// instead.
		if (literal != null)
			result.append(literal);
		else
			result.append(String.format(TRANSLATIONS.getOrDefault(key, key), args.stream().map(class_5250::getString).toArray()));
		siblings.forEach(sibling -> result.append(sibling.getString()));
		return result.toString();
	}

	public String toString() {
		return getString();
	}
}
