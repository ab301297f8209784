/*
 * A Forge spawn egg for the green mob type, taken as a supplier that is resolved after
 * registration.
 */
package com.rallevio.cg.item;

import com.rallevio.cg.init.CgModEntities;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;

public class GreenLittleTikesSpawnerItem extends ForgeSpawnEggItem {
	public GreenLittleTikesSpawnerItem() {
		super(CgModEntities.GREEN_LITTLE_TIKES, -16738048, -1, new Item.Properties());
	}
}
