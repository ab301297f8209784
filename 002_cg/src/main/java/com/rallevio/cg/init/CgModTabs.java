package com.rallevio.cg.init;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listens on the mod bus, where the tab register event is fired.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CgModTabs {
	@SubscribeEvent
	public static void buildTabContentsModded(CreativeModeTabEvent.Register event) {
		// The icon is a supplier, so the item is only looked up when the tab needs it, after
		// registration.
		event.registerCreativeModeTab(new ResourceLocation("cg", "caregiver"), builder -> builder.m_257941_(Component.m_237115_("item_group.cg.caregiver")).m_257737_(() -> new ItemStack(CgModItems.CREATIVE_ICON.get())).m_257501_((parameters, tabData) -> {
			// Entries show in the order they are added here; blocks are added through their item
			// form.
			tabData.m_246326_(CgModBlocks.HIGHCHAIR.get().m_5456_());
			tabData.m_246326_(CgModBlocks.HIGHCHAIR_PLAIN.get().m_5456_());
			tabData.m_246326_(CgModBlocks.HIGHCHAIR_CIIB.get().m_5456_());
			tabData.m_246326_(CgModBlocks.HIGHCHAIR_CDK.get().m_5456_());
			tabData.m_246326_(CgModItems.TENA_MAXI_SLIP_ITEM.get());
			tabData.m_246326_(CgModItems.TENA_MAXI_SLIP_BUNDLE.get());
			tabData.m_246326_(CgModBlocks.TENA_MAXI_SLIP_MAXI_PACKAGE.get().m_5456_());
			tabData.m_246326_(CgModItems.TENA_MAXI_SLIP_PACK.get());
			tabData.m_246326_(CgModBlocks.TENA_MAXI_SLIP_PALLET.get().m_5456_());
			tabData.m_246326_(CgModItems.RED_LITTLE_TIKES_SPAWNER.get());
			tabData.m_246326_(CgModItems.PINK_LITTLE_TIKES_SPAWNER.get());
			tabData.m_246326_(CgModItems.GREEN_LITTLE_TIKES_SPAWNER.get());
		}).withSearchBar());
	}
}
