/*
 * Uses the backpack frame the way a player would. It equips and unequips a weapon and armour,
 * drinks potions, shows item info, throws items away and adds a Heiltrank with Item Hinzufügen.
 * Items come from start bonuses and from KaufenTest.kaufe. Each step is checked through the tree
 * contents and the player object.
 */
package com.Dradazo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

class RucksackTest extends SpielTest {

	@Test
	void ausruestenEntruestenTrinkenInfoUndWegwerfen() throws Exception {
		neuesSpiel("Ada", "Abenteurer", 4);
		JInternalFrame rucksack = rahmen("Mein Rucksack");
		Spieler s = spieler();
		waehle("Waffen");
		waehle("Dolch");
		// benutzen on an unequipped weapon equips it and renames the node with the -Ausgeruestet
		// suffix, and the profile damage then reads 6 - 8. Using it again unequips it, and max
		// damage drops back to 3.
		klick(rucksack, "benutzen");
		assertEquals(List.of("Dolch-Ausgeruestet"), inhalt("Waffen"));
		assertTrue(hatText(rahmen("Ada - Abenteurer"), "6 - 8"));
		waehle("Dolch-Ausgeruestet");
		klick(rucksack, "benutzen");
		assertEquals(List.of("Dolch"), inhalt("Waffen"));
		assertEquals(3, s.getMaxDmg());

		gehe("Süden", "Osten");
		KaufenTest.kaufe("Rüstungsschmiede", "Robe-300Gold", "Ausruestung");
		KaufenTest.kaufe("Alchemist", "Heiltrank-100Gold", "Benutzbar");
		KaufenTest.kaufe("Alchemist", "Magietrank-100Gold", "Benutzbar");
		waehle("Robe");
		klick(rucksack, "benutzen");
		// The Robe brings defence to 15, and one "+" on the fourth button raises it to 17.
		assertEquals(15, s.getVerteidigung());
		assertEquals(List.of("Robe-Ausgeruestet"), inhalt("Ausruestung"));
		ProfilTest.plus(rahmen("Ada - Abenteurer"), 3);
		assertEquals(17, s.getVerteidigung());

		waehle("Heiltrank");
		klick(rucksack, "Item info");
		assertTrue(sichtbar("Item Info"));
		assertTrue(hatText(rahmen("Item Info"), "Heiltrank"));
		assertEquals("Heilt 50% deiner Maximalen Lebenespunkte", amEdt(() -> alle(rahmen("Item Info"), JTextArea.class).get(0).getText()));
		// benutzen still acts on the Heiltrank selected before Item info, raising life by 12 from
		// 25. The Magietrank adds 4 magic, and both potions leave Benutzbar empty.
		klick(rucksack, "benutzen");
		assertEquals(25 + 12, s.getLp());
		waehle("Magietrank");
		klick(rucksack, "benutzen");
		assertEquals(8 + 4, s.getMp());
		assertEquals(List.of(), inhalt("Benutzbar"));

		waehle("Dolch");
		klick(rucksack, "benutzen");
		waehle("Dolch-Ausgeruestet");
		// Throwing away the equipped weapon empties Waffen, restores max damage 3 and clears the
		// equipped flag.
		klick(rucksack, "Wegwerfen");
		assertEquals(List.of(), inhalt("Waffen"));
		assertEquals(3, s.getMaxDmg());
		assertFalse(s.isWaffeAusgeruestet());
		// Wegwerfen with the category node itself selected must not throw, and waehle must still
		// find Waffen afterwards.
		waehle("Waffen");
		klick(rucksack, "Wegwerfen");
		waehle("Waffen");
	}

	@Test
	void itemHinzufuegenLegtEinenHeiltrankAn() throws Exception {
		neuesSpiel("Ada", "Abenteurer", 0);
		waehle("Benutzbar");
		// System.out is swapped to capture the console message and restored in finally, even if
		// the press fails.
		PrintStream vorher = System.out;
		ByteArrayOutputStream ausgabe = new ByteArrayOutputStream();
		System.setOut(new PrintStream(ausgabe, true));
		try {
			amEdt(() -> {
				// The button gets a mouse press event instead of doClick, so its press handling is
				// what runs here.
				druecke(knopf(rahmen("Mein Rucksack"), "Item Hinzufügen"), 5, 5);
				return null;
			});
		} finally {
			System.setOut(vorher);
		}
		assertTrue(ausgabe.toString().contains("Heiltrank - Neues Item Hinzugefuegt"), ausgabe.toString());
		assertEquals(List.of("Heiltrank"), inhalt("Benutzbar"));
	}
}
