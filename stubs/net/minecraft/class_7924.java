// Stand-in for Minecraft 1.20.1's RegistryKeys (class_7924): the keys of the registries the mod names.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_7924 {
	public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.ofRegistry(new class_2960("item"));
	public static final class_5321<class_2378<class_2248>> field_41254 = class_5321.ofRegistry(new class_2960("block"));
	public static final class_5321<class_2378<JsonObject>> field_42534 = class_5321.ofRegistry(new class_2960("damage_type"));
	public static final class_5321<class_2378<class_1761>> field_44688 = class_5321.ofRegistry(new class_2960("item_group"));
}
