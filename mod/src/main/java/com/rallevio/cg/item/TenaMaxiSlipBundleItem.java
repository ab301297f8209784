/*
 * An item with default properties and no behaviour of its own.
 */
package com.rallevio.cg.item;

import net.minecraft.world.item.Item;

public class TenaMaxiSlipBundleItem extends Item {
	public TenaMaxiSlipBundleItem() {
		super(new Item.Properties());
	}
}
