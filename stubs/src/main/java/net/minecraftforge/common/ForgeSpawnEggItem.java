// Stand-in for the host (Forge): no registry here serves it.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ForgeSpawnEggItem extends Item {
	private final Supplier<? extends EntityType<? extends Mob>> type;
	public final int backgroundColor;
	public final int highlightColor;

	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties properties) {
		super(properties);
		this.type = type;
		this.backgroundColor = backgroundColor;
		this.highlightColor = highlightColor;
	}

	/** Spawns the type at the bottom centre of the block against the clicked face. */
	@Override
	public InteractionResult useOn(UseOnContext context) {
		Level level = context.getLevel();
		if (!level.m_5776_()) {
			// Always spawns against the clicked face; Minecraft also retypes a clicked spawner and
			// names the mob after a renamed egg.
			BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
			Entity entity = type.get().m_20615_(level);
			entity.m_20219_(Vec3.m_82539_(pos));
			level.m_7967_(entity);
			if (!context.getPlayer().m_150110_().f_35937_)
				context.getItemInHand().m_41774_(1);
		}
		return InteractionResult.m_19078_(level.m_5776_());
	}
}
