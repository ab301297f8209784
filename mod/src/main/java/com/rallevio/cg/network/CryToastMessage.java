/*
 * Carries one int from the server to a client. The int constructor builds the message for sending,
 * buffer writes the int, and the buffer constructor reads it back. The handler queues its work for
 * the main thread and acts only on the client side.
 */
package com.rallevio.cg.network;

import com.rallevio.cg.CgMod;
import com.rallevio.cg.client.toasts.LitteFoodToast;
import com.rallevio.cg.client.toasts.LittleWetToast;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Tells a carer's client that a little cried: 1 shows the wet toast, 2 the food toast.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CryToastMessage {
	private final int cry;

	public CryToastMessage(int cry) {
		this.cry = cry;
	}

	public CryToastMessage(FriendlyByteBuf buffer) {
		this.cry = buffer.readInt();
	}

	public static void buffer(CryToastMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.cry);
	}

	public static void handler(CryToastMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			if (!context.getDirection().getReceptionSide().isServer()) {
				// Any value other than 1 or 2 shows nothing.
				if (message.cry == 1)
					Minecraft.m_91087_().m_91300_().m_94922_(new LittleWetToast());
				else if (message.cry == 2)
					Minecraft.m_91087_().m_91300_().m_94922_(new LitteFoodToast());
			}
		});
		// The packet is marked handled at once; the toast appears later, when the queued work
		// runs.
		context.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered in common setup, this message takes whichever channel id follows the earlier
		// registrations.
		CgMod.addNetworkMessage(CryToastMessage.class, CryToastMessage::buffer, CryToastMessage::new, CryToastMessage::handler);
	}
}
