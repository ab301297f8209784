// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/** Who runs a command, where: a player, or the server console with no entity. */
public class CommandSourceStack {
	private final Entity entity;
	private final ServerLevel level;
	private final Vec3 position;

	public CommandSourceStack(Entity entity, ServerLevel level, Vec3 position) {
		this.entity = entity;
		this.level = level;
		this.position = position;
	}

	public ServerLevel m_81372_() {
		return level;
	}

	public Vec3 m_81371_() {
		return position;
	}

	public Entity m_81373_() {
		return entity;
	}

	/** An answer from the game itself: to the player's chat, or to the console. */
	public void sendMessage(String text) {
		if (entity instanceof Player player)
			player.m_5661_(Component.m_237113_(text), false);
		else
			level.log("[console] " + text);
	}
}
