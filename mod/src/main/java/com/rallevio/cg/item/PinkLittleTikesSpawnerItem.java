/*
 * A spawn egg for the pink mob type; the registry object is passed, so the lookup is deferred.
 */
package com.rallevio.cg.item;

import com.rallevio.cg.init.CgModEntities;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;

public class PinkLittleTikesSpawnerItem extends ForgeSpawnEggItem {
	public PinkLittleTikesSpawnerItem() {
		super(CgModEntities.PINK_LITTLE_TIKES, -26113, -1, new Item.Properties());
	}
}
