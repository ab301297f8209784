/*
 * Checks the /cg root and its watermark subcommands by exact output, the watermark line on the
 * client's HUD, and the client copy of the caregiver list.
 */
package com.rallevio.cg;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.rallevio.cg.network.CgModVariables;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;

class WatermarkTest {
	private static final String WATERMARK = "hud \"cg watermark: not activated\" at 2,2";

	@Test
	void theRootWarnsRefusesAWrongKeyResetsAndGenShowsNothing() {
		Console console = new Console("Alex");
		assertEquals("> Alex: /cg\n[Alex] [Warning]: to use this command you need to define the sub command eg: /cg {carer/check/pat/reply} {options/switchs} .\n", console.run("Alex: /cg"));
		assertEquals("> Alex: /cg remove abc\n[Alex] Watermark Key Failed\n", console.run("Alex: /cg remove abc"));
		assertEquals("> Alex: /cg ReSetDebug\n[Alex] Debug: Resetting CWM Switch\n", console.run("Alex: /cg ReSetDebug"));
		// Each run echoes its input after "> ", and Gen adds nothing after the echo.
		assertEquals("> Alex: /cg Gen\n", console.run("Alex: /cg Gen"));
	}

	@Test
	void theHudDrawsTheWatermarkWhileCwmIsFalse() {
		Console console = new Console("Alex");
		// The startup output ends with the first frame, which holds only the watermark.
		assertEquals("screen of Alex:\n  " + WATERMARK + "\n", console.started.substring(console.started.indexOf("screen of Alex:")));
		console.run("Alex: /cg remove abc", "Alex: /cg ReSetDebug");
		// A wrong key and a reset leave the screen with the watermark alone.
		assertEquals(List.of(WATERMARK), console.server.client.getScreen());
	}

	@Test
	void caregiverListFollowsHasCarerOnThePlayersClient() {
		Console console = new Console("Alex", "Sam");
		console.run("Alex: /cg carer Sam");
		// The client's CaregiverList mirrors hasCarer, with a trailing space after each name, and
		// clear empties it.
		assertEquals("Sam ", clientVariables().CaregiverList);
		console.run("Alex: /cg carer clear Sam");
		assertEquals("", clientVariables().CaregiverList);
	}

	private static CgModVariables.PlayerVariables clientVariables() {
		return Minecraft.m_91087_().f_91074_.getCapability(CgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}
}
