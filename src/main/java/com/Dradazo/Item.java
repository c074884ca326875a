/*
 * Describes one backpack entry whose kind is set by rucksackId (0 weapon, 1 armour, 2 usable
 * item); only the fields of that kind are filled. The constructor builds the requested kind from
 * its arguments and rolls a weapon's name, damage and speed from the player level. randItem
 * instead rerolls the kind and a name index only, leaving every other field as it was.
 */
package com.Dradazo;

import java.util.concurrent.ThreadLocalRandom;

public class Item {

	public final String[] waffenNamen = new String[] { "Dolch", "Saebel", "Schwert", "Speer", "Stab" };
	public final String[] ausruestungsNamen = new String[] { "Schwere R\u00fcstung", "Robe", "Lederwams", "T-Shirt und Hose" };
	public final String[] itemNamen = new String[] { "Heiltrank", "Magietrank" };
	
	/*0 = Waffe
	 1 = Rüstung
	 2 = Benutzbares Item*/
	public int rucksackId;
	
	public int waffenNamenId;
	public int minDmg;
	public int maxDmg;
	public int speed;
	public int ausruestungsNamenId;
	public int itemNamenId;
	public int wirkungsGrad;
	
	public String namen;

	public int getWirkungsGrad() {
		return wirkungsGrad;
	}

	public Item(int wunschRucksackId, String itemNamen, int spielerLevel, int wunschBenutzbarId, int wunschWirkungsGrad, int wunschAusruestungsId)
	{
		int randSchaden;
		int randSpeed;
		rucksackId = wunschRucksackId;
		
		switch(wunschRucksackId) {
		case 0:
			waffenNamenId = ThreadLocalRandom.current().nextInt(0, waffenNamen.length);
			// nextInt needs spielerLevel of at least 1 or it throws IllegalArgumentException;
			// level 3 with a roll of 2 gives damage 5.
			randSchaden = ThreadLocalRandom.current().nextInt(0, spielerLevel);
			// Speed is 100 to 299.
			randSpeed = ThreadLocalRandom.current().nextInt(100, 300);
			
			minDmg = spielerLevel + randSchaden;
			maxDmg = spielerLevel + randSchaden;
			speed = randSpeed;
			break;
		case 1:
			ausruestungsNamenId = wunschAusruestungsId;
			break;
		case 2:
			itemNamenId = wunschBenutzbarId;
			this.namen = itemNamen;
			this.wirkungsGrad = wunschWirkungsGrad;
			break;
		}
	}
	
	public void randItem() {
		rucksackId = ThreadLocalRandom.current().nextInt(0, 3);
		switch(rucksackId)
		{
		case 0:
			waffenNamenId = ThreadLocalRandom.current().nextInt(0, waffenNamen.length);
			break;
		case 1:
			ausruestungsNamenId = ThreadLocalRandom.current().nextInt(0, ausruestungsNamen.length);
			break;
		case 2:
			itemNamenId = ThreadLocalRandom.current().nextInt(0, itemNamen.length);
			break;
		}
	}

	public String getItemNamen() {
		return this.namen;
	}
	
}
