/*
 * An item created with default properties and no overrides.
 */
package com.rallevio.cg.item;

import net.minecraft.world.item.Item;

public class TenaMaxiSlipPackItem extends Item {
	public TenaMaxiSlipPackItem() {
		super(new Item.Properties());
	}
}
