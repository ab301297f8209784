/*
 * Checks /cg pat against Sam's hasPat rule: all lets anyone pat, none lets no one, and carer lets
 * only listed carers. The message to Sam changes once a diaper is worn, and an accepted pat also
 * plays the sound below.
 */
package com.rallevio.cg;

import static com.rallevio.cg.Console.assertShows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

/** /cg pat: the little's rule (all, carer or none), with and without a diaper. */
class PatTest {
	/**
	 * The host's line for the pat sound, expected in the output of every accepted pat.
	 */
	private static final String SOUND = "sound cg:soggypatt at 0 64 0 (players, volume 1.0, pitch 1.0)";
	private final Console console = new Console("Alex", "Sam", "Kim");

	@Test
	void allLetsAnyonePatAndNoneLetsNoOne() {
		assertShows(console.run("Sam: /cg pat all"), "[Sam] [Completed]: Your patting permissions have been set to All");
		assertShows(console.run("Kim: /cg pat Sam"), "[Sam] [Public]: Kim is patting your bottom.", SOUND);
		assertShows(console.run("Sam: /cg pat none"), "[Sam] [Completed]: Your patting permissions have been set to none");
		String refused = console.run("Kim: /cg pat Sam");
		assertShows(refused, "[Kim] [Info]: This user isn't accepting pat's at this time.");
		assertFalse(refused.contains("sound"), refused);
		// The rule is kept as text under hasPat in Sam's persistent data.
		assertEquals("none", console.data("Sam").m_128461_("hasPat"));
	}

	@Test
	void carerWithoutADiaperIsPattedByListedCarersOnly() {
		console.run("Sam: /cg carer Alex", "Sam: /cg pat carer");
		// This text has two spaces after the name, while the diapered message has one, and both
		// must match exactly.
		assertShows(console.run("Alex: /cg pat Sam"), "[Sam] [Carer]: Alex  is patting your bottom.", SOUND);
		String refused = console.run("Kim: /cg pat Sam");
		assertShows(refused, "[Kim] [Info]: This user isn't accepting pat's at this time.");
		assertFalse(refused.contains("[Sam]"), refused);
	}

	@Test
	void aDiaperedLittleInCarerModeIsPattedByListedCarersOnly() {
		console.run("Sam: /cg carer Alex", "Sam: /cg pat carer", "/item replace entity Sam armor.legs with cg:tena_maxi_slip_item_a_leggings");
		assertShows(console.run("Alex: /cg pat Sam"), "[Sam] [Carer]: Alex is patting your diapered butt.", SOUND);
		assertShows(console.run("Kim: /cg pat Sam"), "[Kim] [Info]: This user isn't accepting pat's at this time.", SOUND);
		console.run("Sam: /cg pat all");
		assertShows(console.run("Kim: /cg pat Sam"), "[Sam] [Public]: Kim is patting your diapered butt.", SOUND);
	}

	@Test
	void updateSetsTheLittleAsTheSendersCarer() {
		assertShows(console.run("Alex: /cg pat Sam update"), "[Alex] [Completed]: Sam has now been set as your caregiver.");
		// The carer list is stored with a space after each name, so one name gives "Sam ".
		assertEquals("Sam ", console.data("Alex").m_128461_("hasCarer"));
	}
}
