/*
 * Starts games with each start bonus index and checks the effect on the player. For the life bonus
 * it also checks the profile and status frames.
 */
package com.Dradazo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JProgressBar;

import org.junit.jupiter.api.Test;

class StartvorteilTest extends SpielTest {

	@Test
	void lebenspunkteVorteilUndProfilUndStatusAusDemSpieler() throws Exception {
		neuesSpiel("Ada", "Krieger", 1);
		Spieler s = spieler();
		// With bonus 1, getLp reads 36 for a Krieger whose vitality 6 gives 30, while the status
		// bar is checked as 30/30.
		assertEquals(36, s.getLp());
		assertTrue(sichtbar("Ada - Krieger"));
		for (String wert : new String[] { "10", "6", "4", "5", "1 - 3", "10", "0 / 10", "10000", "3" }) {
			assertTrue(hatText(rahmen("Ada - Krieger"), wert), wert);
		}
		List<String> balken = amEdt(() -> alle(rahmen("Status"), JProgressBar.class).stream()
				.map(b -> b.getValue() + "/" + b.getMaximum()).collect(Collectors.toList()));
		// The status bars appear in order as life, magic and experience, each given as
		// value/maximum.
		assertEquals(List.of("30/30", "7/7", "0/10"), balken);
	}

	@Test
	void magiepunkteVorteil() throws Exception {
		neuesSpiel("Ada", "Magier", 2);
		assertEquals(15, spieler().getMp());
	}

	@Test
	void goldVorteil() throws Exception {
		// Gold is read from the player object before the game starts. Bonus 3 must add 20 and show
		// the new total in the profile.
		int gold = spieler().getGold();
		neuesSpiel("Ada", "Abenteurer", 3);
		assertEquals(gold + 20, spieler().getGold());
		assertTrue(hatText(rahmen("Ada - Abenteurer"), "" + (gold + 20)));
	}

	@Test
	void dolchVorteil() throws Exception {
		neuesSpiel("Ada", "Abenteurer", 4);
		waehle("Waffen");
		assertEquals(List.of("Dolch"), inhalt("Waffen"));
	}

	@Test
	void heiltrankVorteil() throws Exception {
		neuesSpiel("Ada", "Abenteurer", 5);
		waehle("Benutzbar");
		assertEquals(List.of("Heiltrank"), inhalt("Benutzbar"));
	}
}
