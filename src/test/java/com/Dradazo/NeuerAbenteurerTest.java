/*
 * Checks the character creation frame. Picking a class resets the four attribute bars to that
 * class's values, and Zurück returns to the main menu. An empty name becomes Sam, and the profile
 * title then shows the class that was last selected.
 */
package com.Dradazo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JProgressBar;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class NeuerAbenteurerTest extends SpielTest {

	/**
	 * Sets the class, then reads every progress bar of the frame in component order. For Krieger
	 * that gives 10, 6, 4, 5.
	 */
	static List<Integer> attribute(JInternalFrame abenteurer, String klasse) throws Exception {
		return amEdt(() -> {
			alle(abenteurer, JComboBox.class).get(0).setSelectedItem(klasse);
			return alle(abenteurer, JProgressBar.class).stream().map(JProgressBar::getValue).collect(Collectors.toList());
		});
	}

	@Test
	void klasseSetztAttributeZurueckUndLeererNameWirdSam() throws Exception {
		klick(rahmen("Hauptmenü"), "Neues Spiel");
		JInternalFrame abenteurer = rahmen("Neuer Abenteurer");
		assertTrue(sichtbar("Neuer Abenteurer"));
		assertEquals(List.of(10, 6, 4, 5), attribute(abenteurer, "Krieger"));
		assertEquals(List.of(5, 3, 10, 7), attribute(abenteurer, "Magier"));

		// Zurück is searched in the whole main window, not only in the creation frame.
		klick(fenster, "Zurück");
		assertTrue(sichtbar("Hauptmenü"));
		assertFalse(sichtbar("Neuer Abenteurer"));

		// The same frame object is reused, and Magier is still selected from before, which is why
		// the title later reads "Sam - Magier".
		klick(rahmen("Hauptmenü"), "Neues Spiel");
		amEdt(() -> {
			alle(abenteurer, JTextField.class).get(0).setText("");
			return null;
		});
		klick(abenteurer, "Weiter");
		assertTrue(sichtbar("Startvorteil"));
		klick(rahmen("Startvorteil"), "Spiel Starten");
		assertEquals("Sam", spieler().getNamen());
		assertTrue(sichtbar("Sam - Magier"));
	}
}
