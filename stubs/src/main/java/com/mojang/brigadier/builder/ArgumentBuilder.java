// Stand-in for Brigadier
package com.mojang.brigadier.builder;

import java.util.*;
import java.util.function.Predicate;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

// CommandNode, Command, LiteralArgumentBuilder and RequiredArgumentBuilder are folded in; no type: a literal.
public class ArgumentBuilder<S> {
	public final String name;
	private final ArgumentType<?> type;
	public final List<ArgumentBuilder<S>> arguments = new ArrayList<>();
	public Predicate<S> requirement = source -> true;
	public Command<S> command;

	public ArgumentBuilder(String name, ArgumentType<?> type) {
		this.name = name;
		this.type = type;
	}

	/**
	 * A literal that does not match gives null here, whereas Brigadier's literal node throws a
	 * syntax error.
	 */
	public Object parse(String word) throws CommandSyntaxException { return type != null ? type.parse(word) : word.equals(name) ? word : null; }

	public ArgumentBuilder<S> then(ArgumentBuilder<S> argument) {
		arguments.add(argument);
		return this;
	}

	public ArgumentBuilder<S> requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return this;
	}

	public ArgumentBuilder<S> executes(Command<S> command) {
		this.command = command;
		return this;
	}

	public interface Command<S> {
		int run(CommandContext<S> context) throws CommandSyntaxException;
	}
}
