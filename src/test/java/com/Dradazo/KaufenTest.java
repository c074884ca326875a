/*
 * Buys from town shops through the UI and checks gold and backpack contents. kaufe opens a shop,
 * selects the article in the town's first list, picks the target category in the backpack tree and
 * presses Kaufen. The test covers a correct purchase, a purchase into the wrong category and one
 * the player cannot afford.
 */
package com.Dradazo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.JList;

import org.junit.jupiter.api.Test;

class KaufenTest extends SpielTest {

	/** Waehlt im Laden den Artikel und im Rucksack die Kategorie, dann "Kaufen". */
	static void kaufe(String laden, String artikel, String kategorie) throws Exception {
		JInternalFrame stadt = rahmen("Stadt");
		klick(stadt, laden);
		amEdt(() -> {
			// setSelectedValue matches the entry by equals, so name and price must be spelled
			// exactly as the list shows them, e.g. "Heiltrank-100Gold".
			alle(stadt, JList.class).get(0).setSelectedValue(artikel, false);
			return null;
		});
		waehle(kategorie);
		klick(stadt, "Kaufen");
	}

	@Test
	void kaufenNimmtGoldUndLegtInDieRichtigeKategorie() throws Exception {
		neuesSpiel("Ada", "Abenteurer", 0);
		gehe("Süden", "Osten");
		kaufe("Alchemist", "Heiltrank-100Gold", "Benutzbar");
		assertEquals(List.of("Heiltrank"), inhalt("Benutzbar"));
		// Start gold is 10000, so one Heiltrank at 100 leaves 9900.
		assertEquals(9900, spieler().getGold());

		// A Magietrank aimed at Ausruestung is refused: the category keeps its "leer" entry and no
		// gold is taken.
		kaufe("Alchemist", "Magietrank-100Gold", "Ausruestung");
		assertEquals(List.of("leer"), inhalt("Ausruestung"));
		assertEquals(9900, spieler().getGold());

		amEdt(() -> {
			// 250 gold is less than the Robe's 300, so the purchase must show the not-enough-gold
			// label, disable Kaufen and change nothing.
			spieler().setGold(250);
			return null;
		});
		kaufe("Rüstungsschmiede", "Robe-300Gold", "Ausruestung");
		assertTrue(hatText(rahmen("Stadt"), "Du hast zuwenig Gold!"));
		assertFalse(amEdt(() -> knopf(rahmen("Stadt"), "Kaufen").isEnabled()));
		assertEquals(List.of("leer"), inhalt("Ausruestung"));
		assertEquals(250, spieler().getGold());
	}
}
