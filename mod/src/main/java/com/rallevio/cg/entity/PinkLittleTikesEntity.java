/*
 * The pink monster mob: base Monster behaviour, Forge client spawning through the packet
 * constructor, and attributes of 0.3 and 10 set over Mob's defaults.
 */
package com.rallevio.cg.entity;

import com.rallevio.cg.init.CgModEntities;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class PinkLittleTikesEntity extends Monster {
	public PinkLittleTikesEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet's fields are ignored; the entity is rebuilt from the registered pink type and
		// the client world.
		this(CgModEntities.PINK_LITTLE_TIKES.get(), world);
	}

	public PinkLittleTikesEntity(EntityType<PinkLittleTikesEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public static void init() {
	}

	/**
	 * These are the same two values set by the other two coloured mobs and the seat, on Mob's
	 * default builder.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		return builder;
	}
}
