// Stand-in for Brigadier
package com.mojang.brigadier;

import java.util.*;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S>> roots = new ArrayList<>();

	/**
	 * Each call is appended as a separate root, whereas Brigadier merges a literal that is
	 * registered twice.
	 */
	public void register(ArgumentBuilder<S> command) { roots.add(command); }

	public int execute(String input, S source) throws CommandSyntaxException {
		List<ArgumentBuilder<S>> children = roots;
		ArgumentBuilder<S> node = null;
		Map<String, Object> arguments = new HashMap<>();
		for (String word : input.trim().split(" +")) {
			CommandSyntaxException error = new CommandSyntaxException("Unknown or incomplete command");
			node = null;
			for (ArgumentBuilder<S> child : children) {
				if (!child.requirement.test(source)) { continue; }
				try {
					Object value = child.parse(word);
					if (value != null) {
						node = child;
						arguments.put(child.name, value);
						break;
					}
				} catch (CommandSyntaxException e) { error = e; }
			}
			if (node == null) { throw error; }
			children = node.arguments;
		}
		if (node.command == null) { throw new CommandSyntaxException("Unknown or incomplete command"); }
		return node.command.run(new CommandContext<>(source, arguments));
	}
}
