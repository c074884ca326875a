package com.Dradazo;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JProgressBar;

import org.junit.jupiter.api.Test;

class NiederlageTest extends SpielTest {

	@Test
	void leereLebenspunkteFuehrenZuGameOverUndInsHauptmenue() throws Exception {
		neuesSpiel("Ada", "Abenteurer", 0);
		bisZumKampf();
		amEdt(() -> {
			alle(rahmen("Status"), JProgressBar.class).get(0).setValue(1);
			return null;
		});
		warte("Game Over", () -> rahmen("Game Over!").isVisible());
		assertTrue(sichtbar("Hauptmenü"));
		assertFalse(amEdt(() -> kampf().isVisible()));
		assertFalse(sichtbar("Welt Navigator"));
	}
}
