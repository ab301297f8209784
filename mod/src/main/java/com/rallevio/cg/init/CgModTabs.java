/*
 * Registers one creative tab, "caregiver", under "cg" in the register for Registries.f_279569_.
 * Its title is a translation key, its icon is the CREATIVE_ICON item, and a display callback lists
 * twelve entries.
 */
package com.rallevio.cg.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CgModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "cg");
	/**
	 * The icon is given as a supplier so the item is only looked up when the tab needs it, after
	 * items exist.
	 */
	public static final RegistryObject<CreativeModeTab> CAREGIVER = REGISTRY.register("caregiver", () -> CreativeModeTab.builder()

			.m_257941_(Component.m_237115_("item_group.cg.caregiver"))

			.m_257737_(() -> new ItemStack(CgModItems.CREATIVE_ICON.get()))

			.m_257501_((parameters, tabData) -> {
				// Blocks are added through the item that m_5456_ returns on the block, and plain
				// items are added directly. The call order is the order entries appear, and items
				// not named here, such as the leggings and used items, are absent from this tab.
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
			})

			.withSearchBar()

			.m_257652_());
}
