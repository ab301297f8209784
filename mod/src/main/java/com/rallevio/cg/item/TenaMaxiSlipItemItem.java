/*
 * A plain item with default properties and nothing overridden.
 */
package com.rallevio.cg.item;

import net.minecraft.world.item.Item;

public class TenaMaxiSlipItemItem extends Item {
	public TenaMaxiSlipItemItem() {
		super(new Item.Properties());
	}
}
