/*
 * Plays highchairs, seats and a little tikes spawner through the console with one or two players,
 * then checks worn diapers in the item registry. Entity ids follow the players, so a new entity is
 * 2 with one player and 3 with two.
 */
package com.rallevio.cg;

import static com.rallevio.cg.Console.assertShows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.rallevio.cg.item.TenaMaxiSlipItemAItem;
import com.rallevio.cg.item.TenaMaxiSlipItemAUsedItem;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraftforge.registries.ForgeRegistries;

/** Highchairs and their seats, little tikes, and the blocks and items in the world. */
class WorldTest {
	@Test
	void aHighchairSeatsThePlayerUntilTheyLeave() {
		Console console = new Console("Alex");
		// Using 1 63 0 places the chair one block up, at 1 64 0, and the next check shows the held
		// stack used up.
		assertShows(console.run("/give Alex cg:highchair", "Alex: use 1 63 0"), "block cg:highchair set at 1 64 0");
		assertEquals(0, console.player("Alex").m_21205_().getCount());
		// Using the chair spawns its seat at the block's centre, 1.5 64.0 0.5, and mounts Alex on
		// it.
		assertShows(console.run("Alex: use 1 64 0"), "entity 2 cg:seat_mob spawned at 1.5 64.0 0.5\nAlex mounts entity 2 cg:seat_mob\n");
		// An idle tick prints only its echo, so the ridden seat stays and the screen is unchanged.
		assertEquals("> \n", console.run(""));
		assertShows(console.run("/ride Alex dismount"), "Alex dismounts entity 2 cg:seat_mob\nentity 2 cg:seat_mob removed\n");
	}

	@Test
	void rightClickingASeatMountsItAndItStaysWhileRidden() {
		Console console = new Console("Alex", "Sam");
		console.run("/give Alex cg:highchair_plain", "Alex: use 1 63 0", "Alex: use 1 64 0");
		assertShows(console.run("Sam: interact 3"), "Sam mounts entity 3 cg:seat_mob");
		// Sam still rides the seat, so Alex leaving it does not remove it.
		assertFalse(console.run("/ride Alex dismount").contains("removed"));
	}

	@Test
	void aSpawnerPlacesLittleTikesThatTheClientDrawsWithTheirModelAndTexture() {
		Console console = new Console("Alex");
		console.run("/give Alex cg:red_little_tikes_spawner");
		assertShows(console.run("Alex: use 3 63 0"), "entity 2 cg:red_little_tikes spawned at 3.5 64.0 0.5",
				"  entity 2 cg:red_little_tikes at 3.5 64.0 0.5: Modellittle_tikes (19 cubes), cg:textures/entities/red_little_t.png\n");
	}

	@Test
	void wornDiapersAreLegsArmour() {
		// Starting a host fills the registries read below.
		new Console("Alex");
		ArmorItem dry = (ArmorItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("cg:tena_maxi_slip_item_a_leggings"));
		ArmorItem used = (ArmorItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("cg:tena_maxi_slip_item_a_used_leggings"));
		assertEquals(TenaMaxiSlipItemAItem.Leggings.class, dry.getClass());
		assertEquals(TenaMaxiSlipItemAUsedItem.Leggings.class, used.getClass());
		assertEquals(EquipmentSlot.LEGS, dry.getEquipmentSlot());
		assertEquals(EquipmentSlot.LEGS, used.getEquipmentSlot());
	}
}
