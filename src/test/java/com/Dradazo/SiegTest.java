/*
 * Wins fights with a Krieger holding the Dolch until level 2, checking gold and experience after
 * each win. Each fight is attacked until the reward frame shows, and that frame's third label
 * holds the gold won.
 */
package com.Dradazo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class SiegTest extends SpielTest {

	@Test
	void siegeBringenGoldErfahrungUndEineNeueStufe() throws Exception {
		neuesSpiel("Ada", "Krieger", 4);
		waehle("Waffen");
		waehle("Dolch");
		klick(rahmen("Mein Rucksack"), "benutzen");
		Spieler s = spieler();
		JInternalFrame belohnung = rahmen("Gerwonnen!");
		int siege = 0;
		// At 2 experience per win and 10 needed, the fifth win levels up and sets experience back
		// to 0. Needing more than 5 wins fails the test.
		while (s.getLevel() == 1) {
			assertTrue(siege < 5, "nach 5 Siegen keine neue Stufe");
			if (!amEdt(() -> kampf().isVisible())) {
				bisZumKampf();
			}
			int gold = s.getGold();
			while (!amEdt(belohnung::isVisible)) {
				klick(kampf(), "Angreifen");
				// Angreifen is disabled while an attack runs, so each click waits for it to be
				// enabled again.
				warte("Angriff", () -> knopf(kampf(), "Angreifen").isEnabled());
			}
			siege++;
			int beute = Integer.parseInt(amEdt(() -> alle(belohnung, JLabel.class).get(2).getText()));
			assertEquals(gold + beute, s.getGold());
			assertEquals(siege == 5 ? 0 : 2 * siege, s.getEp());
			// Selecting Status and then the reward frame must not change experience again.
			amEdt(() -> {
				rahmen("Status").setSelected(true);
				belohnung.setSelected(true);
				return null;
			});
			assertEquals(siege == 5 ? 0 : 2 * siege, s.getEp());
			klick(belohnung, "schliessen");
		}
		assertEquals(5, siege);
		assertTrue(sichtbar("Neue Stufe erreicht!"));
		// The new level brings 6 stat points and 20 experience needed.
		assertEquals(6, s.getStatpunkte());
		assertEquals(20, s.getEpMax());
	}
}
