/*
 * Plays one whole fight through the Swing window. The Magier blocks, attacks, takes a hit and
 * drinks a potion during the fight, then hides and shows the fight frame, flees, and finally flees
 * while an attack is still pending. The helpers read the fight log text area and the first
 * progress bar of the fight frame, which serves as the opponent's life bar. Each step waits on the
 * log text or on a bar rather than on a fixed delay, because the opponent's turn comes later from
 * the game's timer.
 */
package com.Dradazo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JInternalFrame;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

class KampfTest extends SpielTest {

	static String log() throws Exception {
		return amEdt(() -> alle(kampf(), JTextArea.class).get(0).getText());
	}

	static JProgressBar gegnerLeben() throws Exception {
		return amEdt(() -> alle(kampf(), JProgressBar.class).get(0));
	}

	@Test
	void magierBlocktGreiftAnWirdGetroffenUndFlieht() throws Exception {
		neuesSpiel("Ada", "Magier", 5);
		bisZumKampf();
		String gegner = ((Gegner) feld("Gegner")).getNamen();
		assertTrue(log().contains(gegner + " taucht auf!"));
		assertEquals("Ada gegen " + gegner, amEdt(() -> kampf().getTitle()));

		klick(kampf(), "Blocken");
		warte("Blocken", () -> log().contains("Ada versucht zu blocken."));
		assertTrue(log().contains(gegner + " verursacht: 0\n Ada versucht zu blocken."));

		klick(kampf(), "Angreifen");
		warte("Angriff", () -> log().contains("Ada verursacht: "));
		// The greedy (?s).* prefix skips to the last "Ada verursacht: " in the log, so the final
		// damage number is taken. For example, a maximum of 20 and 5 damage means the bar must
		// read 15.
		int schaden = Integer.parseInt(log().replaceAll("(?s).*Ada verursacht: (\\d+).*", "$1"));
		assertEquals(gegnerLeben().getMaximum() - schaden, (int) amEdt(() -> gegnerLeben().getValue()));

		JProgressBar spielerLeben = amEdt(() -> alle(rahmen("Status"), JProgressBar.class).get(0));
		// Magier vitality 3 gives 15 life points, so a value below 15 means the opponent's hit has
		// landed.
		warte("Gegnerangriff", () -> spielerLeben.getValue() < 15);
		Spieler s = spieler();
		waehle("Benutzbar");
		waehle("Heiltrank");
		// The life before, the bar value and the life after are all read in one EDT task, so no
		// opponent turn can run between the readings. The +7 fits half of the 15 maximum, rounded
		// down.
		int[] leben = amEdt(() -> {
			int vorher = s.getLp();
			int balken = spielerLeben.getValue();
			knopf(rahmen("Mein Rucksack"), "benutzen").doClick(0);
			return new int[] { vorher, balken, s.getLp() };
		});
		assertTrue(leben[0] < 15, "der Schaden kommt beim Spieler an");
		assertEquals(leben[0], leben[1]);
		assertEquals(leben[0] + 7, leben[2]);

		// The same button toggles the fight frame: the first click hides it and the second shows
		// it again.
		klick(rahmen("Welt Navigator"), "KampfFenster Einblenden");
		assertFalse(amEdt(() -> kampf().isVisible()));
		klick(rahmen("Welt Navigator"), "KampfFenster Einblenden");
		assertTrue(amEdt(() -> kampf().isVisible()));

		JInternalFrame geflohen = rahmen("Erfolgreich geflohen!");
		// Escape is random, so at most 20 tries are made. Each click must either end the fight or
		// add exactly one more flee entry to the log. Because split uses limit -1, trailing empty
		// parts are kept and the count is occurrences plus one.
		for (int i = 0; i < 20 && !geflohen.isVisible(); i++) {
			int versuche = log().split("hat versucht zu Fliehen!", -1).length;
			klick(kampf(), "Fliehen");
			assertTrue(amEdt(() -> geflohen.isVisible() && !kampf().isVisible()) || log().split("hat versucht zu Fliehen!", -1).length == versuche + 1);
		}

		bisZumKampf();
		// One EDT task holds the attack and the flee clicks, so the opponent's timer cannot fire
		// between them. Afterwards Angreifen must be enabled again.
		amEdt(() -> {
			((Gegner) feld("Gegner")).chanceAufFlucht = 2;
			knopf(kampf(), "Angreifen").doClick(0);
			while (kampf().isVisible()) {
				knopf(kampf(), "Fliehen").doClick(0);
			}
			return null;
		});
		assertTrue(amEdt(() -> knopf(kampf(), "Angreifen").isEnabled()), "Flucht mitten im Angriff sperrt Angreifen nicht");
	}
}
