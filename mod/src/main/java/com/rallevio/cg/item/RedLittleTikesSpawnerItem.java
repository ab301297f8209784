/*
 * A spawn egg for the red mob type, with its own first colour and the same second colour, -1.
 */
package com.rallevio.cg.item;

import com.rallevio.cg.init.CgModEntities;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;

public class RedLittleTikesSpawnerItem extends ForgeSpawnEggItem {
	public RedLittleTikesSpawnerItem() {
		super(CgModEntities.RED_LITTLE_TIKES, -52429, -1, new Item.Properties());
	}
}
