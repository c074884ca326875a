/*
 * Generates a random enemy scaled to the player's level and holds its combat stats. GeneriereStats
 * must run first: it picks a race, a name from that race's block of the name table, a class, a
 * level and gold, then derives hit points, damage, defence and rewards from them. Until then every
 * int field is 0 and every name is null. The remaining methods read or overwrite those fields.
 */
package com.Dradazo;

import java.util.concurrent.ThreadLocalRandom;

public class Gegner {

	/**
	 * The three races each own an equal block of npcNamen, in this order.
	 */
	public final String[] npcRassenNamen = new String[] { "Dwarf", "Furbolg", "Drachen" };
	public final String[] npcNamen = new String[] { "Mangarm", "Jerdrorrog", "Urkelfuk", "Grengoonc", "Vogtield", "Krirg", "Gronnemrion", "Ryzzadnos", "Temnimrion" };
	/**
	 * Names per race, 9 / 3 = 3 here; integer division means npcNamen must stay a multiple of the
	 * race count or trailing names are never picked.
	 */
	public final int npcNamenProRasse = npcNamen.length/npcRassenNamen.length;
	public final String[] npcKlassenNamen = new String[] { "Krieger", "Schurke", "Hexenmeister", "Magier" };
	
	public String namen;
	public int klassenId;
	public String rassenNamen;
	public String klassenNamen;
	
	public int level;
	public int X;
	public int Y;
	public int lebenspunkte;
	public int maxLebenspunkte;
	public int belohnungErfahrungspunkte;
	public int chanceAufFlucht;
	public int minDmg;
	public int maxDmg;
	public int verteidigung;
	public int gold;
	
	
	public void GeneriereStats(int spielerLevel) {
		int randRasse = ThreadLocalRandom.current().nextInt(0, npcRassenNamen.length);
		// Picks an index inside the chosen race's block, so the name always matches the race: race
		// 1 gives an index from 3 to 5.
		int randNamen = ThreadLocalRandom.current().nextInt(randRasse * npcNamenProRasse, randRasse * npcNamenProRasse + npcNamenProRasse);
		// Upper bounds are exclusive, so the level is the player level or one above it, and gold
		// is 1 to 29.
		int randLevel = ThreadLocalRandom.current().nextInt(spielerLevel, spielerLevel + 2);
		int randGold = ThreadLocalRandom.current().nextInt(1, 30);
		int randKlasse = ThreadLocalRandom.current().nextInt(0, npcKlassenNamen.length);
		
		klassenId = randNamen;
		namen = getNpcNamen(randNamen);
		rassenNamen = getNpcRassenNamen(randRasse);
		klassenNamen = getNpcKlassenNamen(randKlasse);
		level = randLevel;
		
		// Prints the rolled values and resulting names to standard output, separated by slashes
		// and without a line break.
		System.out.print(randRasse + "/");
		System.out.print(randNamen + "/");
		System.out.print(randLevel + "/");
		System.out.print(randGold + "/");
		System.out.print(randKlasse + "/");
		System.out.print(namen + "/");
		System.out.print(klassenId + "/");
		System.out.print(rassenNamen + "/");
		System.out.print(klassenNamen + "/");
		System.out.print(level + "/");
		
		X = 0;
		Y = 0;
		// Hit points, defence and top damage scale with the rolled level, while minimum damage
		// stays 1: level 5 gives 20 hit points, maxDmg 10 and defence 10.
		lebenspunkte = randLevel * 4;
		maxLebenspunkte = lebenspunkte;
		// The experience reward comes from the player level, not the enemy level.
		belohnungErfahrungspunkte = spielerLevel * 2;
		// Flee chance is 1 to 4.
		chanceAufFlucht = ThreadLocalRandom.current().nextInt(1, 5);
		maxDmg = level * 2;
		minDmg = 1;
		verteidigung = level * 2;
		gold = randGold;
	}

	public int getChanceAufFlucht() {
		return chanceAufFlucht;
	}
	
	public String getNpcNamen(int id) {
		return npcNamen[id];
	}
	
	public String getNpcKlassenNamen(int id) {
		return npcKlassenNamen[id];
	}
	
	public String getNpcRassenNamen(int id) {
		return npcRassenNamen[id];
	}
	

	public String getNamen() {
		return namen;
	}

	public void setNamen(String namen) {
		this.namen = namen;
	}

	public int getKlassenId() {
		return klassenId;
	}

	public void setKlassenId(int klassenId) {
		this.klassenId = klassenId;
	}

	public String getKlassenNamen() {
		return klassenNamen;
	}

	public void setKlassenNamen(String klassenNamen) {
		this.klassenNamen = klassenNamen;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getX() {
		return X;
	}

	public void setX(int x) {
		X = x;
	}

	public int getY() {
		return Y;
	}

	public void setY(int y) {
		Y = y;
	}

	public int getLebenspunkte() {
		return lebenspunkte;
	}

	public void setLebenspunkte(int lebenspunkte) {
		this.lebenspunkte = lebenspunkte;
	}
	
	public int getMaxLebenspunkte() {
		return maxLebenspunkte;
	}

	public void setBelohnungsErfahrungspunkte(int erfahrungspunkte) {
		this.belohnungErfahrungspunkte = erfahrungspunkte;
	}

	public int getMinDmg() {
		return minDmg;
	}

	public void setMinDmg(int minDmg) {
		this.minDmg = minDmg;
	}

	public int getMaxDmg() {
		return maxDmg;
	}

	public void setMaxDmg(int maxDmg) {
		this.maxDmg = maxDmg;
	}

	public int getVerteidigung() {
		return verteidigung;
	}

	public void setVerteidigung(int verteidigung) {
		this.verteidigung = verteidigung;
	}

	public int getGold() {
		return gold;
	}

	public void setGold(int gold) {
		this.gold = gold;
	}

	public int getBelohnungErfahrungspunkte() {
		return belohnungErfahrungspunkte;
	}
	
	
}
