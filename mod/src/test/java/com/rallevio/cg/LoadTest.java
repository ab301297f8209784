/*
 * Starts a host with one player and checks its startup log. The log shows what the mod registers,
 * its creative tab, the client renderers and the two command roots.
 */
package com.rallevio.cg;

import static com.rallevio.cg.Console.assertShows;

import org.junit.jupiter.api.Test;

class LoadTest {
	@Test
	void theHostLoadsTheModWithItsContentCommandsAndClientParts() {
		// Of the 16 items, the tab leaves out the two worn leggings, the used diaper and the tab
		// icon, which gives its 12 entries. Each of the 4 entity types gets attributes and a
		// renderer.
		assertShows(new Console("Alex").started, "[host] loading mod cg: com.rallevio.cg.CgMod\n",
				"[host] block (6): cg:highchair, cg:highchair_plain, cg:highchair_ciib, cg:highchair_cdk, cg:tena_maxi_slip_maxi_package, cg:tena_maxi_slip_pallet\n",
				"[host] item (16): cg:highchair, cg:highchair_plain, cg:highchair_ciib, cg:highchair_cdk, cg:tena_maxi_slip_item, cg:tena_maxi_slip_item_a_leggings, cg:tena_maxi_slip_item_a_used_leggings, "
						+ "cg:tena_maxi_slip_item_used, cg:tena_maxi_slip_bundle, cg:creative_icon, cg:tena_maxi_slip_maxi_package, cg:tena_maxi_slip_pack, cg:tena_maxi_slip_pallet, "
						+ "cg:red_little_tikes_spawner, cg:pink_little_tikes_spawner, cg:green_little_tikes_spawner\n",
				"[host] entity_type (4): cg:seat_mob, cg:red_little_tikes, cg:pink_little_tikes, cg:green_little_tikes\n", "[host] attributes for 4 entity types\n",
				"[host] capabilities: com.rallevio.cg.network.CgModVariables$PlayerVariables\n",
				"[host] sound_event (1): cg:soggypatt\n",
				"[host] creative tab cg:caregiver \"Caregiver\", icon cg:creative_icon, 12 entries: cg:highchair, cg:highchair_plain, cg:highchair_ciib, cg:highchair_cdk, cg:tena_maxi_slip_item, "
						+ "cg:tena_maxi_slip_bundle, cg:tena_maxi_slip_maxi_package, cg:tena_maxi_slip_pack, cg:tena_maxi_slip_pallet, cg:red_little_tikes_spawner, cg:pink_little_tikes_spawner, "
						+ "cg:green_little_tikes_spawner\n",
				"[host] model layers: cg:modellittle_tikes#main\n", "[host] entity renderers: cg:seat_mob, cg:red_little_tikes, cg:pink_little_tikes, cg:green_little_tikes\n",
				"[host] commands: cg, cry\n");
	}
}
