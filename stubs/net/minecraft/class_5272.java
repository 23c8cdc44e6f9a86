// Stand-in for Minecraft 1.20.1's ModelPredicateProviderRegistry (class_5272): model predicates by item and id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5272 {
	private static final Map<String, class_1800> PROVIDERS = new HashMap<>();

	public static class_1800 method_27878(class_1792 item, class_2960 id) {
		// There are no global providers here; Minecraft checks those before the item's own.
		return PROVIDERS.get(item + " " + id);
	}

	public static void method_27879(class_1792 item, class_2960 id, class_6395 provider) {
		PROVIDERS.put(item + " " + id, provider);
	}
}
