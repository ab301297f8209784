/*
 * Another default-properties item; it defines no behaviour of its own.
 */
package com.rallevio.cg.item;

import net.minecraft.world.item.Item;

public class TenaMaxiSlipItemUsedItem extends Item {
	public TenaMaxiSlipItemUsedItem() {
		super(new Item.Properties());
	}
}
