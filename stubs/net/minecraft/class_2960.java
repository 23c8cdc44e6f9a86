// Stand-in for Minecraft 1.20.1's Identifier (class_2960): a namespace and a path, "minecraft" where none is given.
package net.minecraft;

public final class class_2960 {
	private final String namespace;
	private final String path;

	public class_2960(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	public class_2960(String id) {
		int colon = id.indexOf(':');
		// Minecraft reads ":x" as minecraft:x and rejects bad characters; this does neither.
		this.namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
		this.path = id.substring(colon + 1);
	}

	public String getNamespace() {
		return namespace;
	}

	public String getPath() {
		return path;
	}

	public boolean equals(Object o) {
		return o instanceof class_2960 id && id.toString().equals(toString());
	}

	public int hashCode() {
		return toString().hashCode();
	}

	public String toString() {
		return namespace + ":" + path;
	}
}
