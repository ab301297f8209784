/*
 * Exercises the carer list and the commands it gates by feeding "Name: command" lines to a Console
 * of four players. Each test asserts on the returned chat text with assertShows and on Sam's raw
 * "hasCarer" string through carers(). JUnit 5 creates a new class instance for each test method,
 * so every test starts with a fresh Console and empty player data.
 */
package com.rallevio.cg;

import static com.rallevio.cg.Console.assertShows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

/** The carer list (/cg carer), and what it grants: /cg check and /cg reply. */
class CarerTest {
	/**
	 * "Al" is a prefix of "Alex", which is what lets namesMatchWhole and the reply test prove that
	 * matching uses whole names.
	 */
	private final Console console = new Console("Alex", "Sam", "Kim", "Al");

	/**
	 * Returns the stored text itself, in which each name is followed by a space, for example "Alex
	 * ".
	 */
	private String carers() {
		return console.data("Sam").m_128461_("hasCarer");
	}

	@Test
	void carerAddsWarnsClearsAndShowsTheList() {
		assertShows(console.run("Sam: /cg carer Alex", "Sam: /cg carer Kim", "Sam: /cg carer Alex", "Sam: /cg carer clear Kim", "Sam: /cg carer"),
				"[Sam] [Completed]: Alex has now been set as your caregiver.", "[Sam] [Completed]: Kim has now been added to your caregiver list.",
				"[Sam] [Warning]: Alex is already your caregiver.", "[Sam] [Completed]: Your Carer as been removed.", "[Sam] [Completed]: Your current caregiver is Alex \n");
		// The duplicate "Alex" only warns and clearing "Kim" removes just that name, so the
		// trailing-space form "Alex " is all that remains.
		assertEquals("Alex ", carers());
	}

	@Test
	void namesMatchWhole() {
		console.run("Sam: /cg carer Alex");
		// "Alex" contains "Al", yet Al is refused, because the check looks for " Al " with spaces
		// on both sides.
		assertShows(console.run("Al: /cg check Sam"), "[Al] [Warning]: You don't have carer's permission over this little.");
		assertShows(console.run("Sam: /cg carer Al"), "[Sam] [Completed]: Al has now been added to your caregiver list.");
		console.run("Sam: /cg carer clear Al");
		// Removing "Al" must leave "Alex " whole rather than cutting the prefix out of it.
		assertEquals("Alex ", carers());
	}

	@Test
	void clearTakesTheFirstOrALaterNameAndWantsOne() {
		console.run("Sam: /cg carer Alex", "Sam: /cg carer Kim", "Sam: /cg carer clear Alex");
		assertEquals("Kim ", carers());
		// Here Alex is the second name when cleared, covering removal from a later position after
		// the first-position case above.
		console.run("Sam: /cg carer Alex", "Sam: /cg carer clear Alex");
		assertEquals("Kim ", carers());
		assertShows(console.run("Sam: /cg carer clear"), "[Sam] [Warning]: Missing carer to remove.");
	}

	@Test
	void updateMakesTheGiverTheOnlyCarer() {
		// With update the list becomes the giver alone, dropping Alex.
		console.run("Sam: /cg carer Alex", "Sam: /cg carer Kim update");
		assertEquals("Kim ", carers());
		assertShows(console.run("Sam: /cg carer Kim update"), "[Sam] [Completed]: Kim is already your caregiver.");
		// The sole remaining carer passes the check, and the target's notice comes first.
		assertShows(console.run("Kim: /cg check Sam"), "[Sam] [Carer]: Kim is checking your diaper.");
		assertShows(console.run("Sam: /cg reply hi"), "[Kim] [Little]: hi");
	}

	@Test
	void offlineNamesWarn() {
		String offline = "The user you selected isn't online or isn't a valid user.";
		assertShows(console.run("Sam: /cg carer Bob"), "[Sam] [Warning]: The user Bob isn't online or isn't a valid user.");
		assertShows(console.run("Sam: /cg carer Bob update"), "[Sam] [Warning]: " + offline);
		assertShows(console.run("Alex: /cg check Bob"), "[Alex] [Warning]: " + offline);
		assertShows(console.run("Alex: /cg pat Bob"), "[Alex] [Warning]: " + offline);
		assertShows(console.run("Alex: /cg change Bob"), "[Alex] [Warning]: " + offline);
		assertShows(console.run("Sam: /cry wet Bob"), "[Sam] [Warning]: " + offline);
		// No failed attempt left anything in Sam's list.
		assertEquals("", carers());
	}

	@Test
	void checkShowsTheDiaperToAListedCarerOnly() {
		console.run("Sam: /cg carer Alex");
		assertShows(console.run("Alex: /cg check Sam"), "[Sam] [Carer]: Alex is checking your diaper.", "[Alex] [Little]: Sam isn't wearing a diaper at this time.");
		assertShows(console.run("Kim: /cg check Sam"), "[Kim] [Warning]: You don't have carer's permission over this little.");
	}

	@Test
	void checkTellsWhenTheDiaperIsFullEnough() {
		console.run("Sam: /cg carer Alex", "/item replace entity Sam armor.legs with cg:tena_maxi_slip_item_a_used_leggings");
		console.data("Sam").m_128347_("newMaxWet", 6);
		console.data("Sam").m_128347_("wetCount", 6);
		// wetCount equal to newMaxWet, 6 and 6, already counts as needing a change.
		assertShows(console.run("Alex: /cg check Sam"), "[Alex] [Little]: Sam's diaper needs changing.");
		console.data("Sam").m_128347_("wetCount", 2);
		// The counts are doubles, so they print as "2.0" and "6.0".
		assertShows(console.run("Alex: /cg check Sam"), "[Alex] [Little]: Sam's diaper is fine for now. your littles diaper is 2.0/6.0 dampness.");
	}

	@Test
	void replyReachesEveryListedCarerAndNoOneElse() {
		console.run("Sam: /cg carer Alex", "Sam: /cg carer Kim");
		String reply = console.run("Sam: /cg reply hello there");
		assertShows(reply, "[Alex] [Little]: hello there", "[Kim] [Little]: hello there");
		// Al shares a prefix with Alex but must not receive the reply.
		assertFalse(reply.contains("[Al]"), reply);
		assertShows(console.run("Al: /cg reply hello"), "[Al] [Info]: You don't have a caregiver at the moment, to set one use /cg carer {Username}");
	}

	@Test
	void usageWarnings() {
		assertShows(console.run("Sam: /cg carer"), "[Sam] [Completed]: You don't have a caregiver at this time.");
		assertShows(console.run("Sam: /cg check"), "[Sam] [Warning]: You must define a Little to check. /cg check {Username} please try again");
		assertShows(console.run("Sam: /cg pat"), "[Sam] [Warning]: You must define a Little to check. /cg pat {Username} please try again");
		assertShows(console.run("Sam: /cg reply"), "[Sam] [Warnin]: To be able to use the reply system");
		assertShows(console.run("Sam: /cry wet"), "[Sam] [Warning]:  You need to select your cargiver /cry wet {caregiver}");
		assertShows(console.run("Sam: /cry food"), "[Sam] [Warning]:  You need to select your cargiver /cry food {caregiver}");
		// A bare /cry yields only the echoed command line, with no message.
		assertEquals("> Sam: /cry\n", console.run("Sam: /cry"));
	}
}
