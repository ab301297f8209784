// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.server.level;

import java.io.PrintStream;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.PlayMessages;

/** The server's world. It prints what a player would see happen: spawns, removals, mounts, sounds, blocks. */
public class ServerLevel extends Level {
	private final PrintStream out;
	/** The local client, which is told of every entity that comes and goes. */
	public Minecraft client;
	private int nextId = 1;

	public ServerLevel(PrintStream out) {
		super(false);
		this.out = out;
	}

	public void log(String line) {
		out.println(line);
	}

	public void addNewPlayer(ServerPlayer player) {
		player.setId(nextId++);
		player.moveTo(0.5, 64, 0.5);
		entities.add(player);
		log(player.describe() + " joined as entity " + player.getId() + " at " + player.position());
	}

	@Override
	public boolean m_7967_(Entity entity) {
		// Ids come from this counter at spawn, whereas Minecraft numbers each entity when it is
		// built.
		entity.setId(nextId++);
		super.m_7967_(entity);
		log(entity.describe() + " spawned at " + entity.position());
		if (client != null)
			client.handleAddEntity((PlayMessages.SpawnEntity) entity.m_5654_());
		// Always true, whereas Minecraft's addFreshEntity returns false when it refuses the
		// entity.
		return true;
	}

	@Override
	public void removeEntity(Entity entity) {
		if (entities.contains(entity)) {
			super.removeEntity(entity);
			log(entity.describe() + " removed");
			if (client != null)
				client.handleRemoveEntity(entity.getId());
		}
	}

	@Override
	public void onMount(Entity passenger, Entity vehicle) {
		log(passenger.describe() + " mounts " + vehicle.describe());
	}

	@Override
	public void onDismount(Entity passenger, Entity vehicle) {
		log(passenger.describe() + " dismounts " + vehicle.describe());
	}

	@Override
	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// Only logged; nothing is sent to players.
		log("sound " + sound.getLocation() + " at " + pos + " (" + source.name().toLowerCase() + ", volume " + volume + ", pitch " + pitch + ")");
	}

	@Override
	public void setBlock(BlockPos pos, BlockState state) {
		super.setBlock(pos, state);
		log("block " + state.getBlock() + " set at " + pos);
	}
}
