/*
 * Tests game rules directly on the model classes, without the window. It covers opponent
 * generation for level 3, which backpack place an Item lands in, and how player values follow from
 * the attributes.
 */
package com.Dradazo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class RegelnTest {

	@Test
	void gegnerStatsBleibenInIhrenBereichenUndNamenPassenZumBild() {
		Set<Integer> bilder = new HashSet<Integer>();
		// 2000 draws make it very likely that every opponent picture index appears, which the
		// final size check requires.
		for (int i = 0; i < 2000; i++) {
			Gegner g = new Gegner();
			g.GeneriereStats(3);
			bilder.add(g.getKlassenId());
			// Level 3 or 4 gives life of 12 or 16 (level * 4), while max damage and defence are
			// level * 2.
			assertTrue(g.getLevel() == 3 || g.getLevel() == 4);
			assertEquals(g.getLevel() * 4, g.getLebenspunkte());
			assertEquals(g.getLebenspunkte(), g.getMaxLebenspunkte());
			assertEquals(1, g.getMinDmg());
			assertEquals(g.getLevel() * 2, g.getMaxDmg());
			assertEquals(g.getLevel() * 2, g.getVerteidigung());
			assertEquals(6, g.getBelohnungErfahrungspunkte());
			assertTrue(g.getGold() >= 1 && g.getGold() < 30);
			assertTrue(g.getChanceAufFlucht() >= 1 && g.getChanceAufFlucht() < 5);
			assertEquals(g.npcNamen[g.getKlassenId()], g.getNamen());
			// The race name index is the picture index divided by npcNamenProRasse, using integer
			// division.
			assertEquals(g.npcRassenNamen[g.getKlassenId() / g.npcNamenProRasse], g.rassenNamen);
			assertTrue(List.of(g.npcKlassenNamen).contains(g.getKlassenNamen()));
		}
		assertEquals(Main.gegnerAvatar.length, bilder.size());
	}

	@Test
	void itemsKommenInDenRucksackPlatzIhrerWahl() {
		for (int platz = 0; platz < 3; platz++) {
			// The last constructor argument decides rucksackId for places 0 to 2.
			assertEquals(platz, new Item(platz, "Heiltrank", 1, 0, 5, platz).rucksackId);
		}
	}

	@Test
	void spielerWerteFolgenAusDenAttributen() {
		Spieler s = new Spieler();
		s.setLevel(2);
		s.setStats(10, 6, 4, 5);
		// Level 2 with attributes 10, 6, 4, 5 gives life 6 * 5 = 30 and magic 4 + 3 = 7. After
		// setVerteidigung(5), defence reads 15, not 5.
		assertEquals(List.of(30, 30, 7, 7, 0, 20, 10), List.of(s.getLp(), s.getLpMax(), s.getMp(), s.getMpMax(), s.getEp(), s.getEpMax(), s.getVerteidigung()));
		s.setVerteidigung(5);
		assertEquals(15, s.getVerteidigung());

		// 500 rolls must produce exactly the damage values 1, 2 and 3, and no others.
		Set<Integer> schaden = new HashSet<Integer>();
		for (int i = 0; i < 500; i++) {
			schaden.add(s.GetRandSchaden());
		}
		assertEquals(Set.of(1, 2, 3), schaden);
	}
}
