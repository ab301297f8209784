// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.f_41583_);
	/** Feet, legs, chest, head. */
	public final NonNullList<ItemStack> f_35975_ = NonNullList.withSize(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.f_41583_);
	public int selected;
	private int timesChanged;

	public ItemStack getSelected() {
		return items.get(selected);
	}

	/** Stacks onto a plain stack of the same item, else takes the first empty slot. */
	public boolean add(ItemStack stack) {
		for (ItemStack held : items) {
			if (!held.isEmpty() && held.m_41720_() == stack.m_41720_() && !held.hasCustomHoverName() && !stack.hasCustomHoverName() && held.getEnchantments().isEmpty()) {
				held.grow(stack.getCount());
				return true;
			}
		}
		for (int slot = 0; slot < items.size(); slot++) {
			if (items.get(slot).isEmpty()) {
				items.set(slot, stack);
				return true;
			}
		}
		return false;
	}

	public void m_6596_() {
		timesChanged++;
	}
}
