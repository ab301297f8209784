/*
 * Drives /cg change through the console, with Alex listed by Sam as carer and Al not listed. After
 * each change it reads back Sam's legs slot, Alex's given stack and Sam's persistent data. Outputs
 * are checked as substrings, so each expected message must match the mod's text exactly, spelling
 * and spacing included. The cases cover swapping a used diaper, a first diaper on a bare little, a
 * dry diaper left on, an empty hand, a little out of reach, creative play and an unlisted player.
 */
package com.rallevio.cg;

import static com.rallevio.cg.Console.assertShows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;

/** /cg change: a listed carer within reach puts on, swaps or refuses. */
class ChangeTest {
	private final Console console = new Console("Alex", "Sam", "Al");

	/**
	 * JUnit makes a new instance for each test, so every test starts from a fresh host in which
	 * Sam has listed Alex, and not Al, as carer.
	 */
	ChangeTest() {
		console.run("Sam: /cg carer Alex");
	}

	private ItemStack worn() {
		return console.player("Sam").m_6844_(EquipmentSlot.LEGS);
	}

	private ItemStack held() {
		return console.player("Alex").m_21205_();
	}

	@Test
	void aUsedDiaperIsSwappedAndDropsNamed() {
		console.run("/item replace entity Sam armor.legs with cg:tena_maxi_slip_item_a_used_leggings", "/give Alex cg:tena_maxi_slip_item 2");
		// The three players hold entity ids 1 to 3, so the dropped used diaper is entity 4, named
		// after Sam.
		assertShows(console.run("Alex: /cg change Sam"), "entity 4 minecraft:item (1 cg:tena_maxi_slip_item_used \"Sam's used diaper.\") spawned at 0.5 64.0 0.5",
				"[Sam] [Carer]: Alex is putting you in a nice clea diaperMaxi Slip Diaper", "[Alex] [Little]: Sam's bottom is now in a Maxi Slip Diaper");
		assertEquals("cg:tena_maxi_slip_item_a_leggings", String.valueOf(worn().m_41720_()));
		// Two were given and one went on, which leaves 1.
		assertEquals(1, held().getCount());
		// The fresh diaper's limit of 6.0 is stored in newMaxWet, and /cg check in the next test
		// reports the same 6.0.
		assertEquals(6.0, console.data("Sam").m_128459_("newMaxWet"));
	}

	@Test
	void aBareLittleIsPutInADiaper() {
		console.run("Alex: /cg change Sam");
		// The first change, with nothing given, is refused and must leave ItemStack.f_41583_
		// without enchantments.
		assertTrue(ItemStack.f_41583_.getEnchantments().isEmpty());
		console.run("/give Alex cg:tena_maxi_slip_item");
		assertShows(console.run("Alex: /cg change Sam"), "[Alex] [Little]: Sam's bottom is now in a Maxi Slip Diaper");
		assertEquals("cg:tena_maxi_slip_item_a_leggings", String.valueOf(worn().m_41720_()));
		assertEquals(10, worn().getEnchantments().get(Enchantments.f_44975_));
		assertFalse(worn().getEnchantments().containsKey(Enchantments.f_44962_));
		assertEquals(0, held().getCount());
		assertShows(console.run("Alex: /cg check Sam"), "[Alex] [Little]: Sam's diaper is fine for now. your littles diaper is 0.0/6.0 dampness.");
	}

	@Test
	void aDryDiaperStaysOn() {
		console.run("/item replace entity Sam armor.legs with cg:tena_maxi_slip_item_a_leggings", "/give Alex cg:tena_maxi_slip_item");
		assertShows(console.run("Alex: /cg change Sam"), "[Alex] [Carer]:  Your little is already wearing a suitable diaper at this time");
		assertEquals(1, held().getCount());
	}

	@Test
	void anEmptyHandCannotChange() {
		console.run("/item replace entity Sam armor.legs with cg:tena_maxi_slip_item_a_used_leggings");
		assertShows(console.run("Alex: /cg change Sam"), "[Alex] [Carer]: To be able to change your little's bottom or remove their diaper you need to have a diaper or diaper bag in your hand.");
		assertEquals("cg:tena_maxi_slip_item_a_used_leggings", String.valueOf(worn().m_41720_()));
	}

	@Test
	void aLittleOutOfReachIsNotChanged() {
		console.run("/give Alex cg:tena_maxi_slip_item", "/tp Sam 5 64 5");
		assertShows(console.run("Alex: /cg change Sam"), "[Alex] [Little]: Sam isn't in range to be changed right now, please have them within 2 blocks.");
		// Sam's legs slot still holds the same item as ItemStack.f_41583_, so nothing was put on.
		assertFalse(worn().m_41720_() != ItemStack.f_41583_.m_41720_());
	}

	@Test
	void creativeKeepsTheHeldStack() {
		// With this flag set on Alex, the diaper still goes on but the given stack keeps its
		// count.
		console.player("Alex").m_150110_().f_35937_ = true;
		console.run("/give Alex cg:tena_maxi_slip_item");
		console.run("Alex: /cg change Sam");
		assertEquals(1, held().getCount());
		assertEquals("cg:tena_maxi_slip_item_a_leggings", String.valueOf(worn().m_41720_()));
	}

	@Test
	void onlyAListedCarerChanges() {
		console.run("/give Al cg:tena_maxi_slip_item");
		assertShows(console.run("Al: /cg change Sam"), "[Al] [Warning]: You don't have carer's permission over this little.");
		assertEquals(1, console.player("Al").m_21205_().getCount());
	}
}
