/*
 * Registers the mod's items under "cg": six block items made through block(), plus standalone
 * items that include two leggings classes and three spawner items. block() takes the item id from
 * the block's RegistryObject so each block and its item share a name. Static fields initialise top
 * to bottom, so this is also the order of the register() calls.
 */
package com.rallevio.cg.init;

import com.rallevio.cg.item.CreativeIconItem;
import com.rallevio.cg.item.GreenLittleTikesSpawnerItem;
import com.rallevio.cg.item.PinkLittleTikesSpawnerItem;
import com.rallevio.cg.item.RedLittleTikesSpawnerItem;
import com.rallevio.cg.item.TenaMaxiSlipBundleItem;
import com.rallevio.cg.item.TenaMaxiSlipItemAItem;
import com.rallevio.cg.item.TenaMaxiSlipItemAUsedItem;
import com.rallevio.cg.item.TenaMaxiSlipItemItem;
import com.rallevio.cg.item.TenaMaxiSlipItemUsedItem;
import com.rallevio.cg.item.TenaMaxiSlipPackItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CgModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "cg");
	/**
	 * The block's RegistryObject is passed rather than the block itself because no block instance
	 * exists yet when this class initialises.
	 */
	public static final RegistryObject<Item> HIGHCHAIR = block(CgModBlocks.HIGHCHAIR);
	public static final RegistryObject<Item> HIGHCHAIR_PLAIN = block(CgModBlocks.HIGHCHAIR_PLAIN);
	public static final RegistryObject<Item> HIGHCHAIR_CIIB = block(CgModBlocks.HIGHCHAIR_CIIB);
	public static final RegistryObject<Item> HIGHCHAIR_CDK = block(CgModBlocks.HIGHCHAIR_CDK);
	public static final RegistryObject<Item> TENA_MAXI_SLIP_ITEM = REGISTRY.register("tena_maxi_slip_item", () -> new TenaMaxiSlipItemItem());
	/**
	 * The nested Leggings classes are registered as items in their own right under their own ids.
	 */
	public static final RegistryObject<Item> TENA_MAXI_SLIP_ITEM_A_LEGGINGS = REGISTRY.register("tena_maxi_slip_item_a_leggings", () -> new TenaMaxiSlipItemAItem.Leggings());
	public static final RegistryObject<Item> TENA_MAXI_SLIP_ITEM_A_USED_LEGGINGS = REGISTRY.register("tena_maxi_slip_item_a_used_leggings", () -> new TenaMaxiSlipItemAUsedItem.Leggings());
	public static final RegistryObject<Item> TENA_MAXI_SLIP_ITEM_USED = REGISTRY.register("tena_maxi_slip_item_used", () -> new TenaMaxiSlipItemUsedItem());
	public static final RegistryObject<Item> TENA_MAXI_SLIP_BUNDLE = REGISTRY.register("tena_maxi_slip_bundle", () -> new TenaMaxiSlipBundleItem());
	/**
	 * CREATIVE_ICON is only referenced by CgModTabs as the tab icon and is not listed among the
	 * tab's entries.
	 */
	public static final RegistryObject<Item> CREATIVE_ICON = REGISTRY.register("creative_icon", () -> new CreativeIconItem());
	public static final RegistryObject<Item> TENA_MAXI_SLIP_MAXI_PACKAGE = block(CgModBlocks.TENA_MAXI_SLIP_MAXI_PACKAGE);
	public static final RegistryObject<Item> TENA_MAXI_SLIP_PACK = REGISTRY.register("tena_maxi_slip_pack", () -> new TenaMaxiSlipPackItem());
	public static final RegistryObject<Item> TENA_MAXI_SLIP_PALLET = block(CgModBlocks.TENA_MAXI_SLIP_PALLET);
	public static final RegistryObject<Item> RED_LITTLE_TIKES_SPAWNER = REGISTRY.register("red_little_tikes_spawner", () -> new RedLittleTikesSpawnerItem());
	public static final RegistryObject<Item> PINK_LITTLE_TIKES_SPAWNER = REGISTRY.register("pink_little_tikes_spawner", () -> new PinkLittleTikesSpawnerItem());
	public static final RegistryObject<Item> GREEN_LITTLE_TIKES_SPAWNER = REGISTRY.register("green_little_tikes_spawner", () -> new GreenLittleTikesSpawnerItem());

	/**
	 * The item id comes from the block's id via m_135815_, and block.get() is called inside the
	 * supplier, so it runs at item registration, which Forge performs after blocks. Each block
	 * item uses default Item.Properties.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
