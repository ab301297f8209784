/*
 * The used counterpart, built the same way: leather material, a slot type from the caller, and a
 * nested Leggings subclass that picks the legs slot.
 */
package com.rallevio.cg.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

/**
 * The used diaper as it is worn: legs armour.
 */
public abstract class TenaMaxiSlipItemAUsedItem extends ArmorItem {
	public TenaMaxiSlipItemAUsedItem(ArmorItem.Type type, Item.Properties properties) {
		super(ArmorMaterials.LEATHER, type, properties);
	}

	public static class Leggings extends TenaMaxiSlipItemAUsedItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}
}
