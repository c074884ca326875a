/*
 * Forces a loss: life is set to 1, one attack is made, and the opponent's timer listener is called
 * directly until Game Over shows. Afterwards the main menu must be visible, the fight and
 * navigator frames hidden, and Angreifen enabled again.
 */
package com.Dradazo;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.ActionListener;

import javax.swing.Timer;

import org.junit.jupiter.api.Test;

class NiederlageTest extends SpielTest {

	@Test
	void leereLebenspunkteFuehrenZuGameOverUndInsHauptmenue() throws Exception {
		neuesSpiel("Ada", "Abenteurer", 0);
		bisZumKampf();
		amEdt(() -> {
			spieler().lebenspunkte = 1;
			knopf(kampf(), "Angreifen").doClick(0);
			// Calling the timer's first listener replays the opponent's turn without waiting for
			// the timer delay. The loop stops after at most 200 calls.
			ActionListener gegnerAngriff = ((Timer) feld("gegnerAngriffTimer")).getActionListeners()[0];
			for (int i = 0; i < 200 && !rahmen("Game Over!").isVisible(); i++) {
				gegnerAngriff.actionPerformed(null);
			}
			return null;
		});
		assertTrue(sichtbar("Game Over!"));
		assertTrue(sichtbar("Hauptmenü"));
		assertFalse(amEdt(() -> kampf().isVisible()));
		assertFalse(sichtbar("Welt Navigator"));
		assertTrue(amEdt(() -> knopf(kampf(), "Angreifen").isEnabled()), "Tod mitten im Angriff sperrt Angreifen nicht");
	}
}
