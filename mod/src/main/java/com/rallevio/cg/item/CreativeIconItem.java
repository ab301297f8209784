/*
 * A plain item with default properties and no behaviour of its own.
 */
package com.rallevio.cg.item;

import net.minecraft.world.item.Item;

public class CreativeIconItem extends Item {
	public CreativeIconItem() {
		super(new Item.Properties());
	}
}
