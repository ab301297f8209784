/*
 * Wearable armour on the vanilla leather material. The abstract base takes a slot type, and the
 * nested Leggings class fixes it to the legs slot.
 */
package com.rallevio.cg.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

/**
 * The diaper as it is worn: legs armour.
 */
public abstract class TenaMaxiSlipItemAItem extends ArmorItem {
	public TenaMaxiSlipItemAItem(ArmorItem.Type type, Item.Properties properties) {
		super(ArmorMaterials.LEATHER, type, properties);
	}

	public static class Leggings extends TenaMaxiSlipItemAItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}
}
