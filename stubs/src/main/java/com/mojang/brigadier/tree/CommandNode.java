// Stand-in for the host (Brigadier): no registry here serves it.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;

import java.util.ArrayList;
import java.util.List;

/** One node of the command tree: a literal word, or a named argument when type is set. */
public class CommandNode<S> {
	public final String name;
	public final ArgumentType<?> type;
	public final Command<S> command;
	public final List<CommandNode<S>> children = new ArrayList<>();

	public CommandNode(String name, ArgumentType<?> type, Command<S> command) {
		this.name = name;
		this.type = type;
		this.command = command;
	}

	public boolean isLiteral() {
		return type == null;
	}

	/** Merges another node's children in, as registering the same root twice does. */
	public void addChild(CommandNode<S> node) {
		for (CommandNode<S> child : children) {
			if (child.name.equals(node.name) && child.isLiteral() == node.isLiteral()) {
				node.children.forEach(child::addChild);
				return;
			}
		}
		children.add(node);
	}
}
