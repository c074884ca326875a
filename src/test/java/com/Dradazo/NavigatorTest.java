/*
 * Moves the player marker on the world map and checks both the shared table model and the position
 * text in the navigator frame, plus the legend button.
 */
package com.Dradazo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JTextPane;

import org.junit.jupiter.api.Test;

class NavigatorTest extends SpielTest {

	/**
	 * Row comes first, then column.
	 */
	static String karte(int y, int x) throws Exception {
		return amEdt(() -> Main.model.getValueAt(y, x).toString());
	}

	static String position() throws Exception {
		return amEdt(() -> alle(rahmen("Welt Navigator"), JTextPane.class).get(0).getText());
	}

	@Test
	void richtungenBewegenDasPUndDerRandBlockiert() throws Exception {
		neuesSpiel("Ada", "Abenteurer", 0);
		// Both moves hit the edge, so the marker stays at row 1, column 1 and the position text
		// keeps its initial value.
		gehe("Norden", "Westen");
		assertEquals("[position]", position());
		assertEquals("P", karte(1, 1));

		// The old cell becomes "O". The text reads x|y, so row 2 shows as the second number.
		gehe("Süden");
		assertEquals("[1|2]", position());
		assertEquals("O", karte(1, 1));
		assertEquals("P", karte(2, 1));
		gehe("Osten");
		assertEquals("[2|2]", position());
		gehe("Westen", "Norden");
		assertEquals("[1|1]", position());
		assertEquals("P", karte(1, 1));
		assertEquals("O", karte(2, 1));

		klick(rahmen("Welt Navigator"), "?");
		assertTrue(sichtbar("Legende"));
	}
}
