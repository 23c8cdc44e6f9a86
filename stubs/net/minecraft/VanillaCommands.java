// Stand-in for the vanilla commands of Minecraft 1.20.1 that the mod sends or a person needs to drive and inspect it
// (HOST.md lists them), parsed by hand with 1.20.1's results, and the stand-in commands use, useitem and tick.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Stream;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.server.MinecraftServer;

final class VanillaCommands {
	private VanillaCommands() {
	}

	static int execute(class_2168 source, String command) throws CommandSyntaxException {
		StringReader reader = new StringReader(command);
		MinecraftServer server = source.getServer();
		switch (word(reader)) {
			case "data":
				return data(source, reader);
			case "time":
				// Only time query gametime is read; 1.20.1's daytime, day, set and add forms are
				// rejected as unknown.
				expect(reader, "query");
				expect(reader, "gametime");
				end(reader);
				int time = (int) (server.time % Integer.MAX_VALUE);
				source.sendFeedback("The time is " + time);
				return time;
			case "execute":
				return executeCommand(source, reader);
			case "forceload":
				return forceload(source, reader);
			case "summon": {
				class_2960 type = new class_2960(id(reader));
				Function<class_2168, class_243> pos = more(reader) && reader.peek() != '{' ? position(reader) : class_2168::method_9222;
				class_2487 nbt = more(reader) ? compound(reader) : new class_2487();
				end(reader);
				class_1297 entity = new class_1297(type, source.method_9225(), pos.apply(source));
				if (nbt.entries.remove("Tags") instanceof List<?> tags)
					tags.forEach(tag -> entity.tags.add(String.valueOf(tag)));
				entity.nbt = nbt;
				source.method_9225().method_8649(entity);
				source.sendFeedback("Summoned new " + entity.method_5477().getString());
				return 1;
			}
			case "kill": {
				List<class_1297> targets = more(reader) ? entities(source, reader) : entities(source, new StringReader("@s"));
				end(reader);
				// Players stay in the world though they are reported and counted as killed;
				// 1.20.1's kill kills players too.
				targets.stream().filter(entity -> !(entity instanceof class_3222)).forEach(class_1297::remove);
				source.sendFeedback("Killed " + describe(targets));
				return targets.size();
			}
			case "tag":
				return tag(source, reader);
			case "scoreboard":
				return scoreboard(source, reader);
			case "playsound": {
				String sound = id(reader);
				// The sound category is read but not checked, and the volume, pitch and minimum
				// volume that 1.20.1 accepts after the position are rejected by end.
				word(reader);
				List<class_3222> players = players(source, reader);
				class_243 pos = more(reader) ? position(reader).apply(source) : source.method_9222();
				end(reader);
				// Nothing is played; each target only adds a line to the server output.
				players.forEach(player -> server.print("[sound] " + new class_2960(sound) + " at " + pos));
				return players.size();
			}
			case "title": {
				List<class_3222> players = players(source, reader);
				// Only the actionbar form is read; the title, subtitle, times, clear and reset
				// forms of 1.20.1 are rejected.
				expect(reader, "actionbar");
				class_2561 text = json(reader);
				players.forEach(player -> player.method_7353(text, true));
				source.sendFeedback("Showing new actionbar title for " + describe(players));
				return players.size();
			}
			case "tellraw": {
				List<class_3222> players = players(source, reader);
				class_2561 text = json(reader);
				players.forEach(player -> player.method_7353(text, false));
				return players.size();
			}
			case "give":
				return give(source, reader);
			case "clear":
				return clear(source, reader);
			case "setblock": {
				class_2338 pos = blockPos(source, reader);
				class_2680 state = blockState(reader);
				// The replace, keep and destroy modes of 1.20.1's setblock are not read, so end
				// rejects them.
				end(reader);
				if (!source.method_9225().method_8652(pos, state, 2))
					throw new CommandSyntaxException("Could not set the block");
				source.sendFeedback("Changed the block at " + pos);
				return 1;
			}
			case "fill": {
				class_2338 from = blockPos(source, reader), to = blockPos(source, reader);
				class_2680 state = blockState(reader);
				end(reader);
				// No limit on the volume applies here, unlike 1.20.1, and no fill mode such as
				// replace or hollow is read.
				int count = 0;
				for (int x = Math.min(from.method_10263(), to.method_10263()); x <= Math.max(from.method_10263(), to.method_10263()); x++)
					for (int y = Math.min(from.method_10264(), to.method_10264()); y <= Math.max(from.method_10264(), to.method_10264()); y++)
						for (int z = Math.min(from.method_10260(), to.method_10260()); z <= Math.max(from.method_10260(), to.method_10260()); z++)
							if (source.method_9225().method_8652(new class_2338(x, y, z), state, 2))
								count++;
				if (count == 0)
					throw new CommandSyntaxException("No blocks were filled");
				source.sendFeedback("Successfully filled " + count + " block(s)");
				return count;
			}
			case "tp": {
				// A target is always read first, so 1.20.1's tp x y z form looks for a player
				// named by the first number and fails, and tp to an entity is rejected as a
				// position.
				List<class_1297> targets = entities(source, reader);
				class_243 pos = position(reader).apply(source);
				float yaw = more(reader) ? (float) reader.readDouble() : Float.NaN;
				float pitch = more(reader) ? (float) reader.readDouble() : Float.NaN;
				end(reader);
				for (class_1297 entity : targets)
					entity.teleport(source.method_9225(), pos, Float.isNaN(yaw) ? entity.method_36454() : yaw, Float.isNaN(pitch) ? entity.method_36455() : pitch);
				source.sendFeedback("Teleported " + describe(targets) + " to " + pos);
				return targets.size();
			}
			case "gamerule": {
				String name = word(reader);
				class_1928.class_4312 rule = server.gameRules.get(name);
				if (rule == null)
					throw unknown();
				if (more(reader)) {
					// Only whole numbers are read, so 1.20.1's true or false rule values cannot be
					// set here.
					rule.value = reader.readInt();
					end(reader);
					source.sendFeedback("Gamerule " + name + " is now set to: " + rule.value);
				} else {
					source.sendFeedback("Gamerule " + name + " is currently set to: " + rule.value);
				}
				return rule.value;
			}
			case "use": {
				class_2338 pos = blockPos(source, reader);
				class_2350 side = class_2350.method_10168(word(reader));
				boolean sneak = more(reader) && word(reader).equals("sneak");
				end(reader);
				if (side == null || !(source.method_9228() instanceof class_3222 player))
					throw unknown();
				return use(player, pos, side, sneak);
			}
			case "useitem": {
				end(reader);
				if (!(source.method_9228() instanceof class_3222 player))
					throw unknown();
				for (class_1268 hand : class_1268.values()) {
					class_1799 stack = player.method_5998(hand);
					if (!stack.method_7960() && !player.method_7357().isCoolingDown(stack.method_7909())
							&& stack.method_7909().method_7836(player.method_37908(), player, hand).method_5467().isAccepted())
						break;
				}
				return 1;
			}
			case "tick": {
				int ticks = more(reader) ? reader.readInt() : 1;
				end(reader);
				for (int i = 0; i < ticks; i++)
					server.tick();
				return ticks;
			}
			default:
				throw unknown();
		}
	}

	/** A right-click with the main hand on one side of a block, as 1.20.1's server handles it. */
	private static int use(class_3222 player, class_2338 pos, class_2350 side, boolean sneak) {
		class_1937 world = player.method_37908();
		class_2680 state = world.method_8320(pos);
		player.sneaking = sneak;
		try {
			if (!(sneak && (!player.method_6047().method_7960() || !player.method_6079().method_7960()))
					&& state.method_26204().method_9534(state, world, pos, player, class_1268.field_5808, new class_3965(pos, side)).isAccepted())
				return 1;
			// After the block declines, only a block item in the main hand acts, and only into air
			// beside the clicked side; in 1.20.1 any held item may act on the block, and a block
			// item also places into replaceable blocks.
			if (player.method_6047().method_7909() instanceof class_1747 item && world.method_8320(pos.offset(side)).method_26204() == class_2246.field_10124) {
				world.method_8652(pos.offset(side), item.getBlock().method_9605(new class_1750(player)), 3);
				player.method_6047().method_7934(1);
				return 1;
			}
			return 0;
		} finally {
			player.sneaking = false;
		}
	}

	private static int executeCommand(class_2168 source, StringReader reader) throws CommandSyntaxException {
		List<class_2168> sources = List.of(source);
		boolean forked = false;
		while (true) {
			String sub = word(reader);
			switch (sub) {
				case "positioned" -> {
					Function<class_2168, class_243> pos = position(reader);
					sources = sources.stream().map(s -> s.withPosition(pos.apply(s))).toList();
				}
				case "in" -> {
					class_3218 world = source.getServer().worlds.get(new class_2960(id(reader)));
					if (world == null)
						throw new CommandSyntaxException("Unknown dimension");
					sources = sources.stream().map(s -> s.withWorld(world)).toList();
				}
				// at takes the entity's world and position but not its rotation, which 1.20.1 also
				// copies.
				case "as", "at" -> {
					Function<class_2168, List<class_1297>> targets = selector(reader);
					sources = sources.stream().flatMap(s -> targets.apply(s).stream().map(e -> sub.equals("as") ? s.withEntity(e)
							: s.withWorld((class_3218) e.method_37908()).withPosition(e.method_19538()))).toList();
					forked = true;
				}
				case "if", "unless" -> {
					Function<class_2168, Integer> test = condition(reader);
					if (!more(reader)) {
						int count = 0;
						for (class_2168 s : sources) {
							int found = test.apply(s);
							count += sub.equals("if") ? found : found == 0 ? 1 : 0;
						}
						if (count == 0)
							throw new CommandSyntaxException("Test failed");
						source.sendFeedback("Test passed, count: " + count);
						return count;
					}
					sources = sources.stream().filter(s -> (test.apply(s) > 0) == sub.equals("if")).toList();
				}
				case "run" -> {
					reader.skipWhitespace();
					int total = 0, successes = 0;
					for (class_2168 s : sources) {
						int result = s.getServer().method_3734().method_44252(s, reader.getRemaining());
						total += result;
						successes += result > 0 ? 1 : 0;
					}
					return forked ? successes : total;
				}
				default -> throw unknown();
			}
		}
	}

	private static Function<class_2168, Integer> condition(StringReader reader) throws CommandSyntaxException {
		String kind = word(reader);
		// Only the entity and block tests are read; block tags and block NBT in a test are not.
		if (kind.equals("entity")) {
			Function<class_2168, List<class_1297>> targets = selector(reader);
			return s -> targets.apply(s).size();
		}
		if (!kind.equals("block"))
			throw unknown();
		Function<class_2168, class_243> pos = position(reader);
		String block = id(reader);
		Map<String, String> properties = properties(reader);
		return s -> {
			class_243 at = pos.apply(s);
			class_2680 state = s.method_9225().method_8320(class_2338.method_49637(at.method_10216(), at.method_10214(), at.method_10215()));
			return state.method_26204() == class_7923.field_41175.get(new class_2960(block)) && properties.entrySet().stream().allMatch(e -> {
				// An unknown property name makes the test count 0, where 1.20.1 rejects the
				// command while parsing.
				class_2769<?> property = state.method_26204().method_9595().method_11663(e.getKey());
				return property != null && String.valueOf(state.method_11654(property)).equals(e.getValue());
			}) ? 1 : 0;
		};
	}

	private static int data(class_2168 source, StringReader reader) throws CommandSyntaxException {
		String action = word(reader);
		String kind = word(reader);
		Map<class_2960, class_2487> storage = source.getServer().storage;
		class_2960 id = null;
		class_1297 entity = null;
		class_2487 root;
		// Storage is the only target for merge and remove, and entities are read only with get;
		// 1.20.1 also takes blocks, allows every action on entities and has data modify.
		if (kind.equals("storage")) {
			id = new class_2960(id(reader));
			root = storage.computeIfAbsent(id, k -> new class_2487());
		} else if (kind.equals("entity") && action.equals("get")) {
			List<class_1297> targets = entities(source, reader);
			if (targets.size() != 1)
				throw new CommandSyntaxException("Only one entity is allowed, but the provided selector allows more than one");
			entity = targets.get(0);
			root = entity.toNbt();
		} else {
			throw unknown();
		}
		switch (action) {
			case "get": {
				String path = more(reader) ? word(reader) : null;
				end(reader);
				Object value = path == null ? root : find(root, path(path), false);
				if (value == null)
					throw new CommandSyntaxException("Found no elements matching " + path);
				source.sendFeedback((entity != null ? entity.method_5477().getString() + " has the following entity data: " : "Storage " + id + " has the following contents: ") + class_2487.format(value));
				if (path == null)
					return 1;
				return value instanceof Number number ? (int) Math.floor(number.doubleValue())
						: value instanceof String string ? string.length() : value instanceof List<?> list ? list.size() : ((class_2487) value).entries.size();
			}
			case "merge":
				root.merge(compound(reader));
				end(reader);
				source.sendFeedback("Modified storage " + id);
				return 1;
			case "remove": {
				String path = word(reader);
				end(reader);
				if (find(root, path(path), true) == null)
					throw new CommandSyntaxException("Found no elements matching " + path);
				source.sendFeedback("Modified storage " + id);
				return 1;
			}
			default:
				throw unknown();
		}
	}

	/** Keys and list indexes of an NBT path: dotted keys, keys in double quotes, [n]. */
	private static List<Object> path(String text) throws CommandSyntaxException {
		StringReader reader = new StringReader(text);
		List<Object> path = new ArrayList<>();
		while (reader.canRead()) {
			if (reader.peek() == '"') {
				path.add(reader.readQuotedString());
			} else if (reader.peek() == '[') {
				reader.skip();
				path.add(reader.readInt());
				if (!reader.canRead() || reader.read() != ']')
					throw new CommandSyntaxException("Invalid NBT path element");
			} else {
				int start = reader.getCursor();
				while (reader.canRead() && ".[\"{".indexOf(reader.peek()) < 0)
					reader.skip();
				path.add(text.substring(start, reader.getCursor()));
			}
			if (reader.canRead() && reader.peek() == '.')
				reader.skip();
		}
		return path;
	}

	/** The value at the path, or null; where remove is set, it is taken out of its parent. */
	private static Object find(Object value, List<Object> path, boolean remove) {
		for (int i = 0; i < path.size() && value != null; i++) {
			Object step = path.get(i);
			boolean last = i == path.size() - 1;
			if (step instanceof String key && value instanceof class_2487 compound)
				value = last && remove ? compound.entries.remove(key) : compound.entries.get(key);
			else if (step instanceof Integer index && value instanceof List<?> list && index >= -list.size() && index < list.size())
				value = last && remove ? list.remove(Math.floorMod(index, list.size())) : list.get(Math.floorMod(index, list.size()));
			else
				value = null;
		}
		return value;
	}

	private static int forceload(class_2168 source, StringReader reader) throws CommandSyntaxException {
		String action = word(reader);
		String dimension = source.method_9225().method_27983().method_29177().toString();
		if (action.equals("query")) {
			end(reader);
			List<String> chunks = source.method_9225().forcedChunks.stream().map(String::valueOf).toList();
			source.sendFeedback(chunks.isEmpty() ? "No force loaded chunks were found in " + dimension
					: chunks.size() + " force loaded chunk(s) were found in " + dimension + " at: " + String.join(", ", chunks));
			return chunks.size();
		}
		// One chunk is read per command: 1.20.1's second corner, forceload remove all and
		// forceload query at a position are all rejected here.
		double x = coordinate(word(reader), source.method_9222().method_10216()), z = coordinate(word(reader), source.method_9222().method_10215());
		end(reader);
		List<Integer> chunk = List.of(Math.floorDiv((int) Math.floor(x), 16), Math.floorDiv((int) Math.floor(z), 16));
		if (action.equals("add")) {
			if (!source.method_9225().forcedChunks.add(chunk))
				throw new CommandSyntaxException("No chunks were marked for force loading");
			source.sendFeedback("Marked chunk " + chunk + " in " + dimension + " to be force loaded");
		} else if (action.equals("remove")) {
			if (!source.method_9225().forcedChunks.remove(chunk))
				throw new CommandSyntaxException("No chunks were removed from force loading");
			source.sendFeedback("Unmarked chunk " + chunk + " in " + dimension + " for force loading");
		} else {
			throw unknown();
		}
		return 1;
	}

	private static int tag(class_2168 source, StringReader reader) throws CommandSyntaxException {
		List<class_1297> targets = entities(source, reader);
		String action = word(reader);
		String name = word(reader);
		end(reader);
		// No cap on the number of tags per entity applies, and 1.20.1's tag list form is rejected.
		if (!action.equals("add") && !action.equals("remove"))
			throw unknown();
		long changed = targets.stream().filter(e -> action.equals("add") ? e.tags.add(name) : e.tags.remove(name)).count();
		if (changed == 0)
			throw new CommandSyntaxException(action.equals("add") ? "Target either already has the tag or has too many tags" : "Target does not have this tag");
		source.sendFeedback((action.equals("add") ? "Added tag '" + name + "' to " : "Removed tag '" + name + "' from ") + changed + " entities");
		return (int) changed;
	}

	private static int scoreboard(class_2168 source, StringReader reader) throws CommandSyntaxException {
		Map<String, Map<String, Integer>> scores = source.getServer().scoreboard;
		String group = word(reader), action = word(reader);
		if (group.equals("objectives") && action.equals("add")) {
			String name = word(reader);
			// The criterion word is read but not checked, and a display name after it is rejected
			// by end, unlike 1.20.1.
			word(reader);
			end(reader);
			if (scores.putIfAbsent(name, new LinkedHashMap<>()) != null)
				throw new CommandSyntaxException("An objective already exists by that name");
			source.sendFeedback("Created new objective [" + name + "]");
			return scores.size();
		}
		if (!group.equals("players"))
			throw unknown();
		List<class_1297> targets = entities(source, reader);
		String objective = word(reader);
		Map<String, Integer> values = scores.get(objective);
		if (values == null)
			throw new CommandSyntaxException("Unknown scoreboard objective '" + objective + "'");
		if (action.equals("get")) {
			end(reader);
			Integer value = targets.size() == 1 ? values.get(targets.get(0).getScoreHolder()) : null;
			if (value == null)
				throw new CommandSyntaxException("Can't get value of " + objective + " for " + describe(targets) + "; none is set");
			source.sendFeedback(describe(targets) + " has " + value + " [" + objective + "]");
			return value;
		}
		reader.skipWhitespace();
		int amount = reader.readInt();
		end(reader);
		int sum = 0;
		for (class_1297 entity : targets) {
			int old = values.getOrDefault(entity.getScoreHolder(), 0);
			int value = switch (action) {
				case "set" -> amount;
				case "add" -> old + amount;
				case "remove" -> old - amount;
				default -> throw unknown();
			};
			values.put(entity.getScoreHolder(), value);
			sum += value;
		}
		source.sendFeedback("Set [" + objective + "] for " + describe(targets) + " to " + (targets.size() == 1 ? sum : "their new values"));
		return sum;
	}

	private static int give(class_2168 source, StringReader reader) throws CommandSyntaxException {
		List<class_3222> players = players(source, reader);
		class_2960 id = new class_2960(id(reader));
		class_2487 nbt = reader.canRead() && reader.peek() == '{' ? compound(reader) : null;
		// The count has no upper bound here; 1.20.1 rejects counts above 100 stacks of the item.
		int count = more(reader) ? reader.readInt() : 1;
		end(reader);
		class_1792 item = class_7923.field_41178.get(id);
		if (item == null)
			throw new CommandSyntaxException("Unknown item '" + id + "'");
		for (class_3222 player : players) {
			class_1799 stack = new class_1799(item, count);
			stack.setNbt(nbt == null ? null : nbt.copy());
			player.inventory.insert(stack);
		}
		source.sendFeedback("Gave " + count + " [" + id + "] to " + describe(players));
		return players.size();
	}

	private static int clear(class_2168 source, StringReader reader) throws CommandSyntaxException {
		List<class_3222> players = more(reader) ? players(source, reader) : players(source, new StringReader("@s"));
		class_1792 item = more(reader) ? class_7923.field_41178.get(new class_2960(id(reader))) : null;
		class_2487 nbt = reader.canRead() && reader.peek() == '{' ? compound(reader) : null;
		end(reader);
		int removed = 0;
		// Only the main inventory and off hand are searched, not the armor slots 1.20.1 also
		// clears, and its maximum count argument is not read.
		for (class_3222 player : players)
			for (class_2371<class_1799> slots : List.of(player.inventory.main, player.inventory.offHand))
				for (int i = 0; i < slots.size(); i++) {
					class_1799 stack = slots.get(i);
					if (!stack.method_7960() && (item == null || stack.method_7909() == item) && (nbt == null || stack.getNbt() != null && stack.getNbt().containsAll(nbt))) {
						removed += stack.getCount();
						slots.set(i, class_1799.field_8037);
					}
				}
		if (removed == 0)
			throw new CommandSyntaxException("No items were found on player " + describe(players));
		source.sendFeedback("Removed " + removed + " item(s) from player " + describe(players));
		return removed;
	}

	private static String describe(List<? extends class_1297> entities) {
		return entities.size() == 1 ? entities.get(0).method_5477().getString() : entities.size() + " entities";
	}

	private static List<class_1297> entities(class_2168 source, StringReader reader) throws CommandSyntaxException {
		List<class_1297> entities = selector(reader).apply(source);
		if (entities.isEmpty())
			throw new CommandSyntaxException("No entity was found");
		return entities;
	}

	private static List<class_3222> players(class_2168 source, StringReader reader) throws CommandSyntaxException {
		List<class_3222> players = selector(reader).apply(source).stream().filter(class_3222.class::isInstance).map(class_3222.class::cast).toList();
		if (players.isEmpty())
			throw new CommandSyntaxException("No player was found");
		return players;
	}

	/** A player name, or @s, @p, @a, @e with tag=, type=, limit= and scores={objective=range}. */
	private static Function<class_2168, List<class_1297>> selector(StringReader reader) throws CommandSyntaxException {
		reader.skipWhitespace();
		if (!reader.canRead() || reader.peek() != '@') {
			String name = word(reader);
			return s -> allEntities(s).filter(e -> e instanceof class_3222 && e.method_5477().getString().equals(name)).toList();
		}
		reader.skip();
		char kind = reader.canRead() ? reader.read() : ' ';
		// @r, which 1.20.1 has, is rejected, and only the tag, type, limit and scores options are
		// read; any other, such as distance or sort, throws.
		if ("spae".indexOf(kind) < 0)
			throw new CommandSyntaxException("Unknown selector type '" + kind + "'");
		List<Function<class_2168, Predicate<class_1297>>> filters = new ArrayList<>();
		int limit = kind == 'p' || kind == 's' ? 1 : Integer.MAX_VALUE;
		if (reader.canRead() && reader.peek() == '[') {
			reader.skip();
			while (reader.canRead() && reader.peek() != ']') {
				String key = reader.readUnquotedString();
				if (!reader.canRead() || reader.read() != '=')
					throw new CommandSyntaxException("Expected value for option '" + key + "'");
				boolean negated = reader.canRead() && reader.peek() == '!';
				if (negated)
					reader.skip();
				int start = reader.getCursor();
				while (reader.canRead() && (reader.peek() != ',' && reader.peek() != ']' || key.equals("scores") && reader.getString().substring(start, reader.getCursor()).indexOf('}') < 0))
					reader.skip();
				String value = reader.getString().substring(start, reader.getCursor());
				switch (key) {
					case "tag" -> filters.add(s -> e -> e.tags.contains(value) != negated);
					case "type" -> filters.add(s -> e -> e.type.equals(new class_2960(value)) != negated);
					case "limit" -> limit = Integer.parseInt(value);
					case "scores" -> {
						for (String score : value.substring(1, value.length() - 1).split(",")) {
							if (score.isBlank())
								continue;
							String[] parts = score.split("=");
							String[] range = (parts[1].contains("..") ? parts[1] : parts[1] + ".." + parts[1]).split("\\.\\.", -1);
							int min = range[0].isEmpty() ? Integer.MIN_VALUE : Integer.parseInt(range[0]), max = range[1].isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(range[1]);
							filters.add(s -> e -> {
								Integer held = s.getServer().scoreboard.getOrDefault(parts[0], Map.of()).get(e.getScoreHolder());
								return held != null && held >= min && held <= max;
							});
						}
					}
					default -> throw new CommandSyntaxException("Unknown option '" + key + "'");
				}
				if (reader.canRead() && reader.peek() == ',')
					reader.skip();
			}
			reader.skip();
		}
		int max = limit;
		return s -> {
			Stream<class_1297> found = switch (kind) {
				case 's' -> Stream.ofNullable(s.method_9228());
				case 'e' -> allEntities(s);
				default -> allEntities(s).filter(class_3222.class::isInstance);
			};
			for (Function<class_2168, Predicate<class_1297>> filter : filters)
				found = found.filter(filter.apply(s));
			if (kind == 'p')
				found = found.sorted((a, b) -> Double.compare(a.method_5707(s.method_9222()), b.method_5707(s.method_9222())));
			return found.limit(max).toList();
		};
	}

	private static Stream<class_1297> allEntities(class_2168 source) {
		return source.getServer().worlds.values().stream().flatMap(world -> new ArrayList<>(world.entities).stream());
	}

	/** Three coordinates, each a number, ~ or ~N from the source's position. */
	static Function<class_2168, class_243> position(StringReader reader) throws CommandSyntaxException {
		// The local ^ form is not read, and whole x and z values are not centred on the block the
		// way 1.20.1 does for tp, summon and positioned.
		String[] tokens = {word(reader), word(reader), word(reader)};
		for (String token : tokens)
			coordinate(token, 0);
		return s -> new class_243(offset(tokens[0], s.method_9222().method_10216()), offset(tokens[1], s.method_9222().method_10214()), offset(tokens[2], s.method_9222().method_10215()));
	}

	private static double coordinate(String token, double base) throws CommandSyntaxException {
		try {
			return offset(token, base);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Invalid position '" + token + "'");
		}
	}

	private static double offset(String token, double base) {
		if (token.startsWith("~"))
			return base + (token.length() > 1 ? Double.parseDouble(token.substring(1)) : 0);
		return Double.parseDouble(token);
	}

	private static class_2338 blockPos(class_2168 source, StringReader reader) throws CommandSyntaxException {
		class_243 pos = position(reader).apply(source);
		return class_2338.method_49637(pos.method_10216(), pos.method_10214(), pos.method_10215());
	}

	/** A block id with its properties, e.g. portalists_toolkit:portal_core[facing=south]. */
	private static class_2680 blockState(StringReader reader) throws CommandSyntaxException {
		String id = id(reader);
		class_2248 block = class_7923.field_41175.get(new class_2960(id));
		if (block == null)
			throw new CommandSyntaxException("Unknown block type '" + id + "'");
		class_2680 state = block.method_9564();
		for (Map.Entry<String, String> e : properties(reader).entrySet()) {
			class_2769<?> property = block.method_9595().method_11663(e.getKey());
			Object value = property == null ? null : property.parse(e.getValue());
			if (value == null)
				throw new CommandSyntaxException("Block " + id + " does not accept '" + e.getValue() + "' for " + e.getKey() + " property");
			state = with(state, property, value);
		}
		return state;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static class_2680 with(class_2680 state, class_2769 property, Object value) {
		return state.method_11657(property, (Comparable) value);
	}

	private static Map<String, String> properties(StringReader reader) throws CommandSyntaxException {
		Map<String, String> properties = new HashMap<>();
		if (reader.canRead() && reader.peek() == '[') {
			int end = reader.getString().indexOf(']', reader.getCursor());
			if (end < 0)
				throw new CommandSyntaxException("Expected end of properties");
			// A pair without = is skipped, where 1.20.1 reports an error.
			for (String pair : reader.getString().substring(reader.getCursor() + 1, end).split(","))
				if (pair.contains("="))
					properties.put(pair.split("=")[0].trim(), pair.split("=")[1].trim());
			reader.setCursor(end + 1);
		}
		return properties;
	}

	private static class_2487 compound(StringReader reader) throws CommandSyntaxException {
		if (class_2487.parse(reader) instanceof class_2487 compound)
			return compound;
		throw new CommandSyntaxException("Expected compound tag");
	}

	private static class_2561 json(StringReader reader) throws CommandSyntaxException {
		reader.skipWhitespace();
		String json = reader.getRemaining();
		reader.setCursor(reader.getString().length());
		try {
			return class_2561.class_2562.method_10877(json);
		} catch (RuntimeException e) {
			throw new CommandSyntaxException("Invalid chat component: " + e.getMessage());
		}
	}

	private static String id(StringReader reader) throws CommandSyntaxException {
		reader.skipWhitespace();
		int start = reader.getCursor();
		while (reader.canRead() && (StringReader.isAllowedInUnquotedString(reader.peek()) || reader.peek() == ':' || reader.peek() == '/'))
			reader.skip();
		if (start == reader.getCursor())
			throw unknown();
		return reader.getString().substring(start, reader.getCursor());
	}

	private static String word(StringReader reader) throws CommandSyntaxException {
		reader.skipWhitespace();
		int start = reader.getCursor();
		while (reader.canRead() && reader.peek() != ' ')
			reader.skip();
		if (start == reader.getCursor())
			throw unknown();
		return reader.getString().substring(start, reader.getCursor());
	}

	private static void expect(StringReader reader, String literal) throws CommandSyntaxException {
		if (!word(reader).equals(literal))
			throw unknown();
	}

	private static boolean more(StringReader reader) {
		reader.skipWhitespace();
		return reader.canRead();
	}

	private static void end(StringReader reader) throws CommandSyntaxException {
		if (more(reader))
			throw new CommandSyntaxException("Incorrect argument for command at '" + reader.getRemaining() + "'");
	}

	private static CommandSyntaxException unknown() {
		return new CommandSyntaxException("Unknown or incomplete command");
	}
}
