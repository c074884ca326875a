/*
 * Walks to each of the four towns and checks the town frame: its name label, its picture and which
 * shop buttons are visible.
 */
package com.Dradazo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class StadtTest extends SpielTest {

	static void pruefe(String namen, int bild, String... laeden) throws Exception {
		JInternalFrame stadt = rahmen("Stadt");
		assertTrue(sichtbar("Stadt"), namen);
		assertTrue(hatText(stadt, namen));
		// The picture must be the very same Icon object as in Main.stadtBild. It is found as the
		// first label that carries an icon.
		assertSame(Main.stadtBild[bild], amEdt(() -> alle(stadt, JLabel.class).stream()
				.filter(l -> l.getIcon() != null).findFirst().get().getIcon()));
		// All three shop buttons exist in every town, and only their visibility differs. The
		// result keeps this fixed order, so the expected shops must be listed in that order.
		List<String> offen = amEdt(() -> List.of("Waffenschmiede", "Rüstungsschmiede", "Alchemist").stream()
				.filter(l -> knopf(stadt, l).isVisible()).collect(Collectors.toList()));
		assertEquals(List.of(laeden), offen, namen);
	}

	@Test
	void dieVierStaedteMitIhrenLaeden() throws Exception {
		neuesSpiel("Ada", "Abenteurer", 0);
		gehe("Süden", "Osten");
		pruefe("Shattrath", 2, "Rüstungsschmiede", "Alchemist");
		// Each route starts from the previous town, and gehe hides any fight met on the way.
		gehe("Norden", "Osten", "Osten", "Osten", "Osten", "Osten", "Osten", "Osten", "Osten", "Süden");
		pruefe("Dalaran", 0, "Alchemist");
		gehe("Süden", "Süden", "Süden", "Süden", "Süden", "Süden", "Süden", "Süden");
		pruefe("Orgrimmar", 1, "Waffenschmiede", "Rüstungsschmiede");
		gehe("Westen", "Westen", "Westen", "Westen", "Westen", "Westen", "Norden");
		pruefe("Sturmwind", 3, "Waffenschmiede", "Alchemist");
	}
}
