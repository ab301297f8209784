// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/** One entity: an online player's name, @s (the source) or @p (the nearest player), found when the command runs. */
public class EntityArgument implements ArgumentType<String> {
	public static EntityArgument m_91449_() {
		return new EntityArgument();
	}

	@Override
	public String parse(StringReader reader) throws CommandSyntaxException {
		// Keeps the text as typed; Minecraft's entity argument parses a selector, taking bracketed
		// filters and UUIDs too.
		String selector = reader.readUnquotedString();
		if (selector.isEmpty())
			throw new CommandSyntaxException("Expected an entity");
		return selector;
	}

	public static Entity m_91452_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		String selector = context.getArgument(name, String.class);
		CommandSourceStack source = context.getSource();
		if (selector.equals("@s")) {
			if (source.m_81373_() == null)
				throw new CommandSyntaxException("No entity was found");
			return source.m_81373_();
		}
		List<? extends Player> players = source.m_81372_().m_6907_();
		if (selector.equals("@p"))
			return players.stream().min(Comparator.comparingDouble(p -> p.m_20238_(source.m_81371_()))).orElseThrow(() -> new CommandSyntaxException("No player was found"));
		return players.stream().filter(p -> p.getScoreboardName().equals(selector)).findFirst().orElseThrow(() -> new CommandSyntaxException("No player was found"));
	}

	public static Collection<? extends Entity> m_91461_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		return List.of(m_91452_(context, name));
	}
}
