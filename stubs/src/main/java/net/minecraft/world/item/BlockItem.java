// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	/** Places the block against the clicked face, where there is air. */
	@Override
	public InteractionResult useOn(UseOnContext context) {
		BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
		// Only air is filled here, while Minecraft also places into replaceable blocks such as
		// water or tall grass.
		if (!context.getLevel().getBlockState(pos).isAir())
			return InteractionResult.FAIL;
		context.getLevel().setBlock(pos, block.defaultBlockState());
		if (!context.getPlayer().m_150110_().f_35937_)
			context.getItemInHand().m_41774_(1);
		return InteractionResult.m_19078_(context.getLevel().m_5776_());
	}

	@Override
	public String getDescriptionId() {
		ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
		return "block." + id.getNamespace() + "." + id.m_135815_();
	}
}
