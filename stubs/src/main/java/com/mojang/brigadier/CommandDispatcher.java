// Stand-in for the host (Brigadier): no registry here serves it.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, null);

	public void register(LiteralArgumentBuilder<S> command) {
		root.addChild(command.build());
	}

	public List<CommandNode<S>> getRoots() {
		return root.children;
	}

	/**
	 * Parses the input word by word: a literal that matches the next word is taken before any
	 * argument, as in Brigadier, and an argument branch that leads nowhere is given up for the next.
	 */
	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		CommandNode<S> node = parse(root, new StringReader(input), arguments);
		if (node == null || node.command == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.command.run(new CommandContext<>(source, input, arguments));
	}

	private CommandNode<S> parse(CommandNode<S> node, StringReader reader, Map<String, Object> arguments) {
		if (!reader.canRead())
			return node;
		if (node != root) {
			if (reader.peek() != ' ')
				return null;
			reader.setCursor(reader.getCursor() + 1);
		}
		int start = reader.getCursor();
		String word = reader.readUnquotedString();
		reader.setCursor(start);
		List<CommandNode<S>> relevant = node.children.stream().filter(c -> c.isLiteral() && c.name.equals(word)).toList();
		if (relevant.isEmpty())
			relevant = node.children.stream().filter(c -> !c.isLiteral()).toList();
		for (CommandNode<S> child : relevant) {
			reader.setCursor(start);
			Map<String, Object> tried = new HashMap<>(arguments);
			try {
				if (child.isLiteral())
					reader.readUnquotedString();
				else
					tried.put(child.name, child.type.parse(reader));
			} catch (CommandSyntaxException e) {
				continue;
			}
			CommandNode<S> found = parse(child, reader, tried);
			if (found != null && found.command != null) {
				arguments.putAll(tried);
				return found;
			}
		}
		return null;
	}
}
