// Stand-in for Brigadier's LiteralArgumentBuilder: a node matched by one fixed word.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.StringReader;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	private final String literal;

	protected LiteralArgumentBuilder(String literal) {
		this.literal = literal;
	}

	public static <S> LiteralArgumentBuilder<S> literal(String name) {
		return new LiteralArgumentBuilder<>(name);
	}

	protected LiteralArgumentBuilder<S> getThis() {
		return this;
	}

	public String getName() {
		return literal;
	}

	/**
	 * In Brigadier only built nodes parse; here the builder itself is the node.
	 */
	public Object parse(StringReader reader) {
		int end = reader.getString().indexOf(' ', reader.getCursor());
		String word = reader.getString().substring(reader.getCursor(), end < 0 ? reader.getString().length() : end);
		if (!word.equals(literal))
			return null;
		reader.setCursor(reader.getCursor() + word.length());
		return literal;
	}
}
