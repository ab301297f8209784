// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerPlayer extends Player {
	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}

	/** Prints the message as the player's chat shows it, without its colour codes. */
	@Override
	public void m_5661_(Component message, boolean actionBar) {
		((ServerLevel) m_9236_()).log("[" + getScoreboardName() + "] " + (actionBar ? "(action bar) " : "") + message.getString().replaceAll("\u00a7.", ""));
	}

	@Override
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
