/*
 * Spends stat points through the "+" buttons of the profile frame and checks the attributes and
 * the values derived from them in the profile and status bars.
 */
package com.Dradazo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JProgressBar;

import org.junit.jupiter.api.Test;

class ProfilTest extends SpielTest {

	static void plus(JInternalFrame profil, int attribut) throws Exception {
		amEdt(() -> {
			// Picks the button at index attribut among all "+" buttons in component order. An
			// index with no button makes get() throw.
			alle(profil, JButton.class).stream().filter(b -> "+".equals(b.getText())).skip(attribut).findFirst().get().doClick(0);
			return null;
		});
	}

	@Test
	void plusVerteiltStatpunkteAufAttributeUndWasDaranHaengt() throws Exception {
		neuesSpiel("Ada", "Abenteurer", 0);
		JInternalFrame profil = rahmen("Ada - Abenteurer");
		Spieler s = spieler();
		// Four points, one per button, take each Abenteurer attribute from 5 to 6.
		s.setStatpunkte(4);
		for (int i = 0; i < 4; i++) {
			plus(profil, i);
		}
		assertEquals(List.of(6, 6, 6, 6), List.of(s.getStaerke(), s.getVitalitaet(), s.getIntellekt(), s.getAgilitaet()));
		assertTrue(hatText(profil, "1 - 4"));
		assertTrue(hatText(profil, "12"));
		// Vitality 6 gives 30 life, five per point. Intellect 6 gives 9 magic points.
		assertEquals(30, (int) amEdt(() -> alle(rahmen("Status"), JProgressBar.class).get(0).getMaximum()));
		assertEquals(9, (int) amEdt(() -> alle(rahmen("Status"), JProgressBar.class).get(1).getMaximum()));
		assertEquals(0, s.getStatpunkte());

		// With no points left, the click must change neither strength nor damage.
		plus(profil, 0);
		assertEquals(6, s.getStaerke());
		assertEquals(4, s.getMaxDmg());
		assertEquals(0, s.getStatpunkte());
	}
}
