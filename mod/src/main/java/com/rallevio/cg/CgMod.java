/*
 * Entry point Forge constructs for mod id "cg". The constructor attaches the sound, block, item,
 * entity and tab deferred registers to the mod event bus, and the class owns the mod's single
 * network channel. Other classes add packet types through addNetworkMessage, and each one takes
 * the next id in call order.
 */
package com.rallevio.cg;

import com.rallevio.cg.init.CgModBlocks;
import com.rallevio.cg.init.CgModEntities;
import com.rallevio.cg.init.CgModItems;
import com.rallevio.cg.init.CgModSounds;
import com.rallevio.cg.init.CgModTabs;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("cg")
public class CgMod {
	public static final String MODID = "cg";

	/**
	 * Forge constructs this once. The deferred registers fill when the mod bus fires their
	 * registry events.
	 */
	public CgMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		CgModSounds.REGISTRY.register(bus);
		CgModBlocks.REGISTRY.register(bus);
		CgModItems.REGISTRY.register(bus);
		CgModEntities.REGISTRY.register(bus);
		CgModTabs.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both acceptance checks compare against "1", so a client and a server that report different
	 * versions will not connect on this channel.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Ids follow call order, so both sides must register messages in the same sequence for
		// each id to map to the same type.
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
