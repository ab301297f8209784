// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.f_41583_;
	private int pickupDelay;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
		this(EntityType.ITEM, level);
		moveTo(x, y, z);
		this.item = item;
	}

	public void m_32010_(int ticks) {
		pickupDelay = ticks;
	}

	/** An item entity holding nothing goes away on its next tick. */
	@Override
	public void tick() {
		super.tick();
		if (pickupDelay > 0)
			pickupDelay--;
		if (item.isEmpty())
			m_146870_();
	}

	@Override
	public String describe() {
		return super.describe() + " (" + item + ")";
	}
}
