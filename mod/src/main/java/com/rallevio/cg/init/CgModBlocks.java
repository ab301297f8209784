/*
 * Declares the mod's block register under the "cg" namespace and adds six blocks to it. Each block
 * is built by a supplier, so no block object exists until Forge runs block registration for this
 * register. CgModItems and CgModTabs read these entries through get(), which only returns a value
 * once that registration has happened.
 */
package com.rallevio.cg.init;

import com.rallevio.cg.block.HighchairBlock;
import com.rallevio.cg.block.HighchairCDKBlock;
import com.rallevio.cg.block.HighchairCIIBBlock;
import com.rallevio.cg.block.HighchairPlainBlock;
import com.rallevio.cg.block.TenaMaxiSlipMaxiPackageBlock;
import com.rallevio.cg.block.TenaMaxiSlipPalletBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CgModBlocks {
	/**
	 * The namespace "cg" becomes the first half of every id here, so HIGHCHAIR ends up as
	 * "cg:highchair"; the item, entity and tab registers use the same namespace.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "cg");
	/**
	 * Each supplier constructs a fresh block, and each id string must be unique within this
	 * register.
	 */
	public static final RegistryObject<Block> HIGHCHAIR = REGISTRY.register("highchair", () -> new HighchairBlock());
	public static final RegistryObject<Block> HIGHCHAIR_PLAIN = REGISTRY.register("highchair_plain", () -> new HighchairPlainBlock());
	public static final RegistryObject<Block> HIGHCHAIR_CIIB = REGISTRY.register("highchair_ciib", () -> new HighchairCIIBBlock());
	public static final RegistryObject<Block> HIGHCHAIR_CDK = REGISTRY.register("highchair_cdk", () -> new HighchairCDKBlock());
	public static final RegistryObject<Block> TENA_MAXI_SLIP_MAXI_PACKAGE = REGISTRY.register("tena_maxi_slip_maxi_package", () -> new TenaMaxiSlipMaxiPackageBlock());
	public static final RegistryObject<Block> TENA_MAXI_SLIP_PALLET = REGISTRY.register("tena_maxi_slip_pallet", () -> new TenaMaxiSlipPalletBlock());
}
