/*
 * Describes a town with an id, a fixed position, a changeable name and three flags for whether it
 * sells weapons, armour or alchemy goods.
 */
package com.Dradazo;

public class Stadt {

	/**
	 * Id and position are final and fixed at construction; the name and shop flags can change
	 * later through the setters.
	 */
	public final int stadtid;
	public final int X;
	public final int Y;
	public String stadtNamen;
	public boolean stadtVerkauftWaffen;
	public boolean stadtVerkauftRuestung;
	public boolean stadtVerkauftAlchemie;
	
	/**
	 * Each flag enables one shop type independently of the others, so a town may sell several
	 * kinds of goods or none.
	 */
	public Stadt(int id, int x, int y, String Namen, boolean verkauftWaffen, boolean verkauftRuestung, boolean verkauftAlchemie) {
		stadtid = id;
		X = x;
		Y = y;
		stadtNamen = Namen;
		stadtVerkauftWaffen = verkauftWaffen;
		stadtVerkauftRuestung = verkauftRuestung;
		stadtVerkauftAlchemie = verkauftAlchemie;
	}
	
	public int getId() {
		return stadtid;
	}
	
	public String getStadtNamen() {
		return stadtNamen;
	}
	
	public void setStadtNamen(String stadtNamen) {
		this.stadtNamen = stadtNamen;
	}
	
	public boolean StadtVerkauftWaffen() {
		return stadtVerkauftWaffen;
	}

	public void setStadtVerkauftWaffen(boolean stadtVerkauftWaffen) {
		this.stadtVerkauftWaffen = stadtVerkauftWaffen;
	}

	
	public boolean StadtVerkauftRuestung() {
		return stadtVerkauftRuestung;
	}

	public void setStadtVerkauftRuestung(boolean stadtVerkauftRuestung) {
		this.stadtVerkauftRuestung = stadtVerkauftRuestung;
	}

	
	public boolean StadtVerkauftAlchemie() {
		return stadtVerkauftAlchemie;
	}

	public void setStadtVerkauftAlchemie(boolean stadtVerkauftAlchemie) {
		this.stadtVerkauftAlchemie = stadtVerkauftAlchemie;
	}
	
}
