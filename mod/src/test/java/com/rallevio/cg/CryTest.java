/*
 * Checks /cry from Sam: the messages to Sam and to the listed carer, the refusal of an unlisted
 * target, and the toast drawn on the client, which in these tests is Alex's.
 */
package com.rallevio.cg;

import static com.rallevio.cg.Console.assertShows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Collections;

import org.junit.jupiter.api.Test;

/** /cry and the toast it brings to the carer's client. */
class CryTest {
	private final Console console = new Console("Alex", "Sam", "Kim");

	@Test
	void cryTellsTheLittleAndTheListedCarer() {
		console.run("Sam: /cg carer Alex");
		assertShows(console.run("Sam: /cry wet Alex"), "[Sam] [Little]:  You started to cry about your diaper. will Alex hear you",
				"[Alex] [Little]: Sam as started to cry, maybe you should check up on them..");
		assertShows(console.run("Sam: /cry food Alex"), "[Sam] [Little]:  You started to cry, your belly hurts. will Alex hear you",
				"[Alex] [Little]: Sam as started to cry, maybe you should check up on them..");
	}

	@Test
	void cryToSomeoneNotListedIsRefused() {
		console.run("Sam: /cg carer Alex");
		String refused = console.run("Sam: /cry food Kim");
		assertShows(refused, "[Sam] [Warning]: The user isn't your caregiver.");
		assertFalse(refused.contains("[Kim]"), refused);
		assertEquals(0, console.data("Kim").m_128459_("CryAtMe"));
	}

	@Test
	void theCarersClientShowsTheRightToastOnceForThreeSeconds() {
		console.run("Sam: /cg carer Alex");
		assertShows(console.run("Sam: /cry wet Alex"), "screen of Alex:\n  hud \"cg watermark: not activated\" at 2,2\n  toast \"Your little is wet\" at 31,8\n  toast \"Your little is wet\" at 30,7\n"
				+ "  toast \"They cried about their diaper.\" at 30,18\n");
		// Showing the toast sets Alex's CryAtMe back to 0.
		assertEquals(0, console.data("Alex").m_128459_("CryAtMe"));
		// The cry's own tick and these 59 make 60 frames, 3000 ms at 50 ms a tick, with the toast
		// unchanged, so no screen is printed.
		assertFalse(console.run(Collections.nCopies(59, "").toArray(new String[0])).contains("screen"));
		// The next tick drops the toast, leaving only the watermark.
		assertShows(console.run(""), "screen of Alex:\n  hud \"cg watermark: not activated\" at 2,2\n");
		assertShows(console.run("Sam: /cry food Alex"), "  toast \"Your little is hungry\" at 30,7\n  toast \"Their belly hurts.\" at 30,18\n");
	}

	@Test
	void noCryAtMeNoToast() {
		// With Kim as the carer nothing is set for Alex, so Alex's client draws no toast.
		console.run("Sam: /cg carer Kim");
		assertFalse(console.run("Sam: /cry wet Kim").contains("toast"));
	}
}
