/*
 * Checks that the main menu shows at start with a Neues Spiel button, and that Beenden disposes
 * the main window.
 */
package com.Dradazo;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StartTest extends SpielTest {

	@Test
	void hauptmenueOeffnetUndBeendenSchliesstDasFenster() throws Exception {
		assertTrue(sichtbar("Hauptmenü"));
		amEdt(() -> knopf(rahmen("Hauptmenü"), "Neues Spiel"));
		klick(rahmen("Hauptmenü"), "Beenden");
		assertFalse(amEdt(() -> fenster.isDisplayable()));
	}
}
