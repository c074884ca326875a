/*
 * Holds the player's attributes, derived pools, money, position and equipment flags. setStats is
 * the entry point for attributes: it stores strength, vitality, intellect and agility, then
 * recomputes hit points, magic points, their maxima, experience and defence from them. The level
 * must be set before setStats, because the experience cap is taken from it.
 */
package com.Dradazo;

import java.util.concurrent.ThreadLocalRandom;

public class Spieler {
	
	public String namen;
	public int klassenId;
	public String klassenNamen;
	public int level;
	public int statpunkte = 3;
	public int staerke;
	public int vitalitaet;
	public int intellekt;
	public int agilitaet;
	public int maxLebenspunkte;
	public int maxMagiepunkte;
	public int maxErfahrungspunkte;
	public int lebenspunkte;
	public int magiepunkte;
	public int erfahrungspunkte = 0;
	public int minDmg = 1;
	public int maxDmg = 3;
	public int verteidigung = 1;
	public int gold = 10000;
	public int anzahlWaffen = 1;
	public int X = 1;
	public int Y = 1;
	public String letztePosition = "O";
	public boolean waffeAusgeruestet = false;
	public boolean ruestungAusgeruestet = false;
	
	
	
	
	public int getAnzahlWaffen() {
		return anzahlWaffen;
	}
	
	
	public void setAnzahlWaffen(int anzahlWaffen) {
		this.anzahlWaffen = anzahlWaffen;
	}


	public boolean isWaffeAusgeruestet() {
		return waffeAusgeruestet;
	}
	
	
	public void setWaffeAusgeruestet(boolean waffeAusgeruestet) {
		this.waffeAusgeruestet = waffeAusgeruestet;
	}
	
	
	public boolean isRuestungAusgeruestet() {
		return ruestungAusgeruestet;
	}
	
	
	public void setRuestungAusgeruestet(boolean ruestungAusgeruestet) {
		this.ruestungAusgeruestet = ruestungAusgeruestet;
	}
	
	
	/**
	 * Each call grants three more points on top of any that are still unspent.
	 */
	public void addStatpunkte() {
		statpunkte += 3;
	}
	
	public void setStatpunkte(int nPunkte) {
		this.statpunkte = nPunkte;
	}
	
	public int getStatpunkte() {
		return this.statpunkte;
	}
	
	public int GetRandSchaden() {
		// Both ends are inclusive, so damage 1 to 3 yields 1, 2 or 3; a minDmg above maxDmg makes
		// nextInt throw.
		return ThreadLocalRandom.current().nextInt(this.minDmg, this.maxDmg + 1);
	}
	
	public void setStats(int s, int v, int i, int a) {
		this.staerke = s;
		this.vitalitaet = v;
		this.intellekt = i;
		this.agilitaet = a;
		
		// The attributes must be stored first because every call below reads them. Vitality 4,
		// intellect 2 and agility 3 give 20 hit points, 5 magic points and defence 6, with
		// experience reset to 0 and capped at level times 10.
		setLp(0);
		setLpMax();
		setMp(0);
		setMpMax();
		resetEp();
		setEpMax();
		setVerteidigung(0);
	}
	
	public int getStaerke() {
		return this.staerke;
	}
	
	public int getVitalitaet() {
		return this.vitalitaet;
	}
	
	public int getIntellekt() {
		return this.intellekt;
	}
	
	public int getAgilitaet() {
		return this.agilitaet;
	}
	
	public void setLp(int add) {
		this.lebenspunkte = this.vitalitaet * 5 + add;
	}
	
	public int getLp() {
		return this.lebenspunkte;
	}
	
	public void setMp(int add) {
		this.magiepunkte = this.intellekt + 3 + add;
	}
	
	public int getMp() {
		return this.magiepunkte;
	}
	
	public void resetEp() {
		this.erfahrungspunkte = 0;
	}
	
	public int getEp() {
		return this.erfahrungspunkte;
	}
	
	public void setKlassenId(int id) {
		klassenId = id;
	}
	
	public int getKlassenId() {
		return klassenId;
	}
	
	public void setKlassenNamen(String name) {
		this.klassenNamen = name;
	}
	
	public String getKlassenNamen() {
		return klassenNamen;
	}
	
	
	
	public void setNamen(String name) {
		this.namen = name;
	}
	
	public String getNamen() {
		return namen;
	}
	
	public void setMaxStats() {
		// Copies the current hit and magic points into their maxima, so calling it after damage
		// lowers the maximum; it then prints the three maxima.
		maxLebenspunkte = lebenspunkte;
		maxMagiepunkte = magiepunkte;
		maxErfahrungspunkte = level * 10;
		
		System.out.println(maxLebenspunkte + "/" + maxMagiepunkte + "/" + maxErfahrungspunkte);
	}
	
	public void setLpMax() {
		// Unlike setLp, the maximum ignores any bonus passed there.
		maxLebenspunkte = vitalitaet * 5;
	}
	
	public int getLpMax() {
		return maxLebenspunkte;
	}
	
	public void setMpMax() {
		maxMagiepunkte = intellekt + 3;
	}
	
	public int getMpMax() {
		return maxMagiepunkte;
	}
	
	public void setEpMax() {
		// Level 0 gives a cap of 0.
		maxErfahrungspunkte = level * 10;
	}
	
	public int getEpMax() {
		return maxErfahrungspunkte;
	}
	
	public void setLevel(int lvl) {
		this.level = lvl;
	}
	
	public int getLevel() {
		return level;
	}
	
	
	public void setMinDmg(int dmg) {
		this.minDmg = dmg;
	}
	
	public int getMinDmg() {
		return minDmg;
	}
	
	public void setMaxDmg(int dmg) {
		this.maxDmg = dmg;
	}
	
	public int getMaxDmg() {
		return maxDmg;
	}
	
	public void setVerteidigung(int ruestungswert) {
		// Defence is twice agility plus the armour value, and it replaces the old value rather
		// than adding to it.
		this.verteidigung = (this.agilitaet * 2) + ruestungswert;
	}
	
	public int getVerteidigung() {
		return verteidigung;
	}
	
	public int getGold() {
		return this.gold;
	}
	
	public void setGold(int nGold) {
		this.gold = nGold;
	}
	
	public void addGold(int nGold) {
		this.gold += nGold;
	}
	
	public void addErfahrungspunkte(int ep) {
		this.erfahrungspunkte += ep;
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
}
