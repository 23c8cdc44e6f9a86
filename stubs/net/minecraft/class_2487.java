// Stand-in for Minecraft 1.20.1's NbtCompound (class_2487): named values (numbers as boxed Java numbers, strings,
// lists and compounds), with the SNBT text form that commands read and print.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2487 {
	private static final Pattern DOUBLE = Pattern.compile("[-+]?(?:[0-9]+[.]|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?", Pattern.CASE_INSENSITIVE);
	private static final Pattern INT = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)");
	private static final Pattern SUFFIXED = Pattern.compile("[-+]?(?:[0-9]+[.]?|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?[bslfd]", Pattern.CASE_INSENSITIVE);
	public final Map<String, Object> entries = new TreeMap<>();

	public String method_10558(String key) {
		return entries.get(key) instanceof String value ? value : "";
	}

	public void method_10582(String key, String value) {
		entries.put(key, value);
	}

	public class_2487 copy() {
		return (class_2487) copy(this);
	}

	public static Object copy(Object value) {
		if (value instanceof class_2487 compound) {
			class_2487 result = new class_2487();
			compound.entries.forEach((k, v) -> result.entries.put(k, copy(v)));
			return result;
		}
		if (value instanceof List<?> list)
			return new ArrayList<>(list.stream().map(class_2487::copy).toList());
		return value;
	}

	/** Copies every key of the other compound in, merging nested compounds key by key. */
	public void merge(class_2487 other) {
		other.entries.forEach((key, value) -> {
			if (value instanceof class_2487 nested && entries.get(key) instanceof class_2487 own)
				own.merge(nested);
			else
				entries.put(key, copy(value));
		});
	}

	/** True where every key of the pattern is here with an equal value, nested compounds compared the same way. */
	public boolean containsAll(class_2487 pattern) {
		// Lists must be equal here; vanilla's command NBT matching accepts a pattern list whose
		// elements each match some element of the other list.
		return pattern.entries.entrySet().stream().allMatch(e -> e.getValue() instanceof class_2487 nested ? entries.get(e.getKey()) instanceof class_2487 own && own.containsAll(nested)
				: e.getValue().equals(entries.get(e.getKey())));
	}

	public String toString() {
		return format(this);
	}

	public static String format(Object value) {
		if (value instanceof class_2487 compound) {
			List<String> parts = new ArrayList<>();
			compound.entries.forEach((key, v) -> parts.add((StringReader.isAllowedInUnquotedString(key.isEmpty() ? ' ' : key.charAt(0)) && key.chars().allMatch(c -> StringReader.isAllowedInUnquotedString((char) c)) ? key : quote(key)) + ": " + format(v)));
			return "{" + String.join(", ", parts) + "}";
		}
		if (value instanceof List<?> list)
			return "[" + String.join(", ", list.stream().map(class_2487::format).toList()) + "]";
		if (value instanceof String string)
			return quote(string);
		String suffix = value instanceof Byte ? "b" : value instanceof Short ? "s" : value instanceof Long ? "L" : value instanceof Float ? "f" : value instanceof Double ? "d" : "";
		return value + suffix;
	}

	private static String quote(String string) {
		// Always uses double quotes and escapes inner ones; vanilla switches to single quotes for
		// a string whose first quote character is a double quote.
		return "\"" + string.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	/** Reads one SNBT value: a compound, a list, a quoted string, a number with its suffix, true/false or a plain word. */
	public static Object parse(StringReader reader) throws CommandSyntaxException {
		reader.skipWhitespace();
		if (!reader.canRead())
			throw new CommandSyntaxException("Expected value");
		char c = reader.peek();
		if (c == '{') {
			class_2487 compound = new class_2487();
			reader.skip();
			reader.skipWhitespace();
			while (reader.canRead() && reader.peek() != '}') {
				String key = reader.readString();
				if (key.isEmpty())
					throw new CommandSyntaxException("Expected key");
				reader.skipWhitespace();
				expect(reader, ':');
				compound.entries.put(key, parse(reader));
				if (!separator(reader))
					break;
			}
			expect(reader, '}');
			return compound;
		}
		// Lists here may mix element types and read no [B;, [I; or [L; prefix; vanilla rejects
		// mixed types and reads those prefixes as typed arrays.
		if (c == '[') {
			List<Object> list = new ArrayList<>();
			reader.skip();
			reader.skipWhitespace();
			while (reader.canRead() && reader.peek() != ']') {
				list.add(parse(reader));
				if (!separator(reader))
					break;
			}
			expect(reader, ']');
			return list;
		}
		if (c == '"' || c == '\'')
			return reader.readQuotedString();
		String word = reader.readUnquotedString();
		if (word.isEmpty())
			throw new CommandSyntaxException("Expected value");
		return typed(word);
	}

	private static Object typed(String word) {
		if (word.equals("true") || word.equals("false"))
			return (byte) (word.equals("true") ? 1 : 0);
		try {
			if (SUFFIXED.matcher(word).matches()) {
				String number = word.substring(0, word.length() - 1);
				return switch (Character.toLowerCase(word.charAt(word.length() - 1))) {
					case 'b' -> Byte.parseByte(number);
					case 's' -> Short.parseShort(number);
					case 'l' -> Long.parseLong(number);
					case 'f' -> Float.parseFloat(number);
					default -> Double.parseDouble(number);
				};
			}
			if (INT.matcher(word).matches())
				return Integer.parseInt(word);
			if (DOUBLE.matcher(word).matches())
				return Double.parseDouble(word);
		} catch (NumberFormatException e) {
			// out of range: a plain word, as in vanilla
		}
		return word;
	}

	private static boolean separator(StringReader reader) {
		reader.skipWhitespace();
		if (reader.canRead() && reader.peek() == ',') {
			reader.skip();
			reader.skipWhitespace();
			return true;
		}
		return false;
	}

	private static void expect(StringReader reader, char c) throws CommandSyntaxException {
		reader.skipWhitespace();
		if (!reader.canRead() || reader.peek() != c)
			throw new CommandSyntaxException("Expected '" + c + "'");
		reader.skip();
	}
}
