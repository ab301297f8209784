package com.rallevio.cg.block;

import com.rallevio.cg.init.CgModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * A chair to sit in: right-clicking it seats the player on a new seat at the block's bottom
 * centre. The seat removes itself once no one rides it.
 */
public class HighchairBlock extends Block {
	public HighchairBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 10f).m_60955_());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		if (world instanceof ServerLevel _level) {
			Entity seat = CgModEntities.SEAT_MOB.get().m_20615_(_level);
			seat.m_20219_(Vec3.m_82539_(pos));
			_level.m_7967_(seat);
			entity.m_20329_(seat);
		}
		return InteractionResult.m_19078_(world.m_5776_());
	}
}
