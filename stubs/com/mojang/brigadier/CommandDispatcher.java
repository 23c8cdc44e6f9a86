// Stand-in for Brigadier's CommandDispatcher: holds the registered command trees, parses a line along them and runs it.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

	public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
		// Brigadier merges a repeated literal into one node; here both trees stay, and the earlier
		// one is tried first.
		roots.add(command);
		return command;
	}

	public boolean hasRoot(String literal) {
		return roots.stream().anyMatch(root -> root.getName().equals(literal));
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		CommandSyntaxException[] error = new CommandSyntaxException[1];
		Command<S> command = parse(roots, new StringReader(input), source, arguments, error);
		if (command == null)
			throw error[0] != null ? error[0] : new CommandSyntaxException("Unknown or incomplete command");
		return command.run(new CommandContext<>(source, arguments));
	}

	private Command<S> parse(List<ArgumentBuilder<S, ?>> nodes, StringReader reader, S source, Map<String, Object> arguments, CommandSyntaxException[] error) {
		int start = reader.getCursor();
		// Children are tried in registration order; Brigadier prefers a matching literal child
		// over argument children.
		for (ArgumentBuilder<S, ?> node : nodes) {
			if (!node.requirement.test(source))
				continue;
			reader.setCursor(start);
			Object value;
			try {
				value = node.parse(reader);
				if (value != null && reader.canRead() && reader.peek() != ' ')
					throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data");
			} catch (CommandSyntaxException e) {
				error[0] = e;
				continue;
			}
			if (value == null)
				continue;
			arguments.put(node.getName(), value);
			if (!reader.canRead()) {
				if (node.command != null)
					return node.command;
				continue;
			}
			reader.skip();
			Command<S> command = parse(node.children, reader, source, arguments, error);
			if (command != null)
				return command;
		}
		return null;
	}
}
