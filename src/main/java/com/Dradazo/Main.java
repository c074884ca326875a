/*
 * Runs a small Swing role-playing game inside one JFrame whose JDesktopPane holds every window as
 * a JInternalFrame: main menu, character creation, start bonus, status, profile, backpack, town
 * shop, map navigator and fight. The static map model, the static Spieler and the current Gegner
 * are shared between the static method bewegeSpieler and the many listeners built in initialize,
 * so initialize must finish before any move is made. A step onto a tile can open a town or start a
 * fight. Fights run on three Swing timers that fill progress bars to 100 and then deal damage.
 * Rewards, level-ups, purchases and equipment changes write back into Spieler and refresh the
 * matching labels and bars.
 */
package com.Dradazo;

import com.jgoodies.forms.factories.DefaultComponentFactory;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.concurrent.ThreadLocalRandom;

import javax.swing.AbstractListModel;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.border.MatteBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Holds the whole game: the game state and all Swing components are fields of this one class. The
 * static fields are the ones that the static bewegeSpieler must reach.
 */
public class Main {

	/**
	 * The main window, built in initialize and made visible by main once the constructor returns.
	 */
	private JFrame frameDradaZo;
	private JTextField spielerNamenTextFeld;

	//Form NeuerAbenteurer Varibalen
	public String[] startVorteile = {"Kein Start Vorteil", "+6 Lebenspunkte", "+2 Magiepunkte", "+20 Gold", "StartWaffe Dolch", "+1 Heiltr\u00e4nke"};
	/**
	 * Spiel Starten sets these flags from the chosen start bonus. The Hp, Mp and Gold flags are
	 * applied and cleared at once. Dolch and Trank stay true until the player first clicks the
	 * Waffen or Benutzbar folder in the backpack, which then inserts the item and clears the flag.
	 */
	boolean startVorteilHp= false, startVorteilMp= false, startVorteilGold= false, startVorteilDolch= false, startVorteilTrank= false;
	/**
	 * Index into startVorteile, kept current by the list's selection listener. getSelectedIndex
	 * gives -1 when nothing is selected, and Spiel Starten ignores that case.
	 */
	int selectedStartVorteilItem=0;
	
	/**
	 * Index order is shared with the class combo box, FormSpielerKlasseID and heldenAvatar, so 0
	 * Abenteurer through 3 Schurke must stay aligned across all three.
	 */
	public String[] klassenNamen= {"Abenteurer","Krieger","Magier","Schurke"};
	/**
	 * Set from the combo box selection. The values 0 to 3 choose the preset attribute bars and, at
	 * game start, the hero picture.
	 */
	public int FormSpielerKlasseID = 0;
	
	//Kartendaten
	public static String[] kartenKollumnen = {"col","col","col","col","col","col","col","col","col","col","col","col"}; 

	/**
	 * Rows are Y and columns are X, so a tile is read as model.getValueAt(Y, X). The outer ring of
	 * " " cells is blocked, which keeps the player inside X and Y 1..10, so a one-step lookup
	 * never leaves indices 0..11. Every S cell here must also appear in the coordinate checks in
	 * bewegeSpieler.
	 */
	public static String[][] kartendata = {{" "," "," "," "," "," "," "," "," "," "," "," "}, //0
										{" ","P","O","O","W","W","O","O","W","W","O"," "},//1
										{" ","O","S","O","W","W","O","O","W","W","S"," "},//2
										{" ","O","O","W","W","O","O","O","W","W","O"," "}, //3										
										{" ","O","O","W","W","O","O","O","O","O","O"," "},//4
										{" ","O","W","W","W","O","O","O","O","O","O"," "}, //5
										{" ","W","W","W","O","O","O","O","W","O","O"," "},//6
										{" ","W","W","O","O","O","O","W","O","W","O"," "}, //7
										{" ","W","O","O","W","O","O","O","W","O","O"," "},//8
										{" ","O","O","W","S","W","O","O","O","O","O"," "}, //9
										{" ","O","O","O","W","O","O","O","O","O","S"," "},//10
										{" "," "," "," "," "," "," "," "," "," "," "," "}, //11
										};
											
	//Tabellenmodel
	public static DefaultTableModel model = new DefaultTableModel(kartendata, kartenKollumnen);
	 
	//Tabelle zum Anzeigen des models.
	private JTable table = new JTable(model);
	
	//Klasse Spieler initialisieren
	private static Spieler Spieler= new Spieler();
	
	//Klasse Gegner intitialisieren
	private static Gegner Gegner;

	//Variabeln für die Charakterübersicht
	private JProgressBar spielerLebenspunkteProgressBar = new JProgressBar();
	
	
	//Variabeln um das Gold vom Panel Spieler anzuzeigen.
	private JLabel labelGold = DefaultComponentFactory.getInstance().createLabel("[Gold]");
	
	//Heldenbilder für die KlassenIDs 0 - 3, liste sortiert nach klassenID
	private ImageIcon[] heldenAvatar = {new ImageIcon(Main.class.getResource("/res/helden0.png")), 
								new ImageIcon(Main.class.getResource("/res/helden1.png")), 
								new ImageIcon(Main.class.getResource("/res/helden2.png")), 
								new ImageIcon(Main.class.getResource("/res/helden3.png"))};
	
	//gegnerbildliste, die klassenId bestimmt den Gegnertyp
	//sortiert nach klassenID
	public static ImageIcon[] gegnerAvatar = {new ImageIcon(Main.class.getResource("/res/gegner0.png")), 
            							new ImageIcon(Main.class.getResource("/res/gegner1.png")), 
            							new ImageIcon(Main.class.getResource("/res/gegner2.png")), 
            							new ImageIcon(Main.class.getResource("/res/gegner3.png")),
            							new ImageIcon(Main.class.getResource("/res/gegner4.png")),
            							new ImageIcon(Main.class.getResource("/res/gegner5.png")),
            							new ImageIcon(Main.class.getResource("/res/gegner6.png")),
            							new ImageIcon(Main.class.getResource("/res/gegner7.png")),
            							new ImageIcon(Main.class.getResource("/res/gegner8.png"))};
	
	//Variabeln fuer Gegenerangriffstimer
	private int gegnerAngriffZeitZaehler=0;
	/**
	 * Built in initialize with a 30 ms period. Each tick adds 1 to gegnerAngriffZeitZaehler, so an
	 * uninterrupted enemy attack takes 100 ticks, about 3 seconds. It is static so that
	 * bewegeSpieler can start it when an encounter begins.
	 */
	private static Timer gegnerAngriffTimer;
	/**
	 * The delay in milliseconds handed to the Timer at construction. The int is copied into the
	 * timer, so changing this field later does not change the running timer.
	 */
	private int gegnerWartezeit=30;
	
	//Variabeln fuer Kampfmenu
	private static int AnzahlGegnerBegegnungGeplant = 0;
	
	//Variabeln fuer Spieler AngriffsTimer
	private int spielerAngriffZeitZaehler=0;
	/**
	 * Runs at 10 ms per tick, so an attack charge of 100 ticks takes about one second. It stops
	 * itself after each hit, so each Angreifen click produces exactly one attack.
	 */
	private Timer spielerAngriffTimer;
	
	//Variable fuer die Verteidigungstimer
	private int spielerVerteidigungsZeitZaehler=0;
	/**
	 * Uses the same 10 ms tick and the same charge bar as the attack timer. It also stops itself
	 * after one completed block.
	 */
	private Timer spielerVerteidigungsTimer;

	//Variabeln fuer spieler angriffszeit.
	private final int spielerWartezeit=10;
	
	//Vaeiabeln fuer Rucksack
	public DefaultMutableTreeNode rucksackModelJtree = new DefaultMutableTreeNode("Rucksack") {
																{ 
																//Erstellt drei Kategorien mit je einem leeren Node
																	DefaultMutableTreeNode node_1;
																	// Each category starts with one placeholder child
																	// named leer. The buy, add-item and start-bonus code
																	// remove that placeholder before adding the first
																	// real item. The listeners compare selections
																	// against these same literal strings, so renaming a
																	// category here must be repeated in those
																	// comparisons.
																	node_1 = new DefaultMutableTreeNode("Waffen");
																	node_1.add(new DefaultMutableTreeNode("leer"));
																	add(node_1);
																	node_1 = new DefaultMutableTreeNode("Ausruestung");
																	node_1.add(new DefaultMutableTreeNode("leer"));
																	add(node_1);
																	node_1 = new DefaultMutableTreeNode("Benutzbar");
																	node_1.add(new DefaultMutableTreeNode("leer"));
																	add(node_1);
																}
															};
	
	/**
	 * selectedRootItem holds the text of whichever backpack node was last clicked, which may be a
	 * category, an item, a placeholder or the root, and not only a root item. The code sets it
	 * back to null after an equip, unequip, use or discard. selectedVerkaufItem holds the selected
	 * shop entry, such as Dolch-600Gold, or null when the list selection is cleared.
	 */
	public String selectedRootItem, selectedVerkaufItem;
	
	//Itemnamen je Rucksack-Kategorie
	public final String[] waffenNamen = {"Dolch","Stab","Saebel","Stab","Schwert","Speer"};
	/**
	 * Names must equal the shop entry text before the '-' exactly. They contain no '-', and both
	 * the price parsing and the -Ausgeruestet suffix split rely on that.
	 */
	public final String[] ausruestungsNamen ={"Schwere_Ruestung","Robe","Lederwams","T_Shirt_und_Hose"};
	/**
	 * Only these two names are treated as consumables by the benutzen button. Using one removes
	 * its node.
	 */
	public final String[] benutzbarNamen ={"Heiltrank","Magietrank"};
	/**
	 * A single empty entry shown whenever no shop is open. bewegeSpieler switches back to it on
	 * every move, and because setModel clears the selection, selectedVerkaufItem becomes null and
	 * Kaufen does nothing until a shop is opened again.
	 */
	private static AbstractListModel leerModel = new AbstractListModel() {
        String[] values = {""};
        public int getSize() {
            return values.length;
        }
        public Object getElementAt(int index) {
            return values[index];
        }
    };
    
    /**
     * Entries follow the Name-PriceGold format that Kaufen parses. The text before '-' must appear
     * in waffenNamen, or the purchase never lands in a folder.
     */
    private AbstractListModel waffenschmiedeModel = new AbstractListModel() {
        String[] values = new String[] {"Dolch-600Gold", "Saebel-600Gold", "Schwert-600Gold", "Speer-600Gold","Stab-600Gold"};
        public int getSize() {
            return values.length;
        }
        public Object getElementAt(int index) {
            return values[index];
        }
    };
    
    /**
     * Same Name-PriceGold format. The names must match ausruestungsNamen, and every armour costs
     * 300.
     */
    private AbstractListModel RuestungsschmiedeModel = new AbstractListModel() {
        String[] values = new String[] {"Schwere_Ruestung-300Gold", "Robe-300Gold", "Lederwams-300Gold", "T_Shirt_und_Hose-300Gold"};
        public int getSize() {
            return values.length;
        }
        public Object getElementAt(int index) {
            return values[index];
        }
    };
    /**
     * Same format. Both potions cost 100 and belong in the Benutzbar folder.
     */
    private AbstractListModel alchemistenModel = new AbstractListModel() {
        String[] values = new String[] {"Heiltrank-100Gold", "Magietrank-100Gold"};
        public int getSize() {
            return values.length;
        }
        public Object getElementAt(int index) {
            return values[index];
        }
    };
	
  //Bilder und Klassen zuweisung fuer die Staedte
    public static ImageIcon[] stadtBild = {new ImageIcon(new ImageIcon(Main.class.getResource("/res/stadtDalaran.jpg")).getImage().getScaledInstance(275, 261, Image.SCALE_DEFAULT)),
    		 new ImageIcon(new ImageIcon(Main.class.getResource("/res/stadtOrgrimmar.jpg")).getImage().getScaledInstance(350, 233, Image.SCALE_DEFAULT)),
    		 new ImageIcon(new ImageIcon(Main.class.getResource("/res/stadtShattrath.jpg")).getImage().getScaledInstance(350, 233, Image.SCALE_DEFAULT)),
    		 new ImageIcon(new ImageIcon(Main.class.getResource("/res/stadtSturmwind.jpg")).getImage().getScaledInstance(350, 233, Image.SCALE_DEFAULT))};
    
    /**
     * Which Stadt a town tile opens is decided by the coordinate checks in bewegeSpieler and by
     * the order of stadtCollection, not by where these objects are declared.
     */
    static Stadt shattrathStadt = new Stadt(2, 2, 2, "Shattrath", false, true, true);
    static Stadt sturmwindStadt = new Stadt(3, 9, 4, "Sturmwind", true, false, true);
    static Stadt orgrimmarStadt = new Stadt(1, 10, 10, "Orgrimmar", true, true, false);
    static Stadt dalaranStadt = new Stadt(0, 2, 10, "Dalaran", false, false, true);
    /**
     * Filled by createStadtArrayCollection. bewegeSpieler reads it only by index 0 to 3.
     */
    static ArrayList<Stadt> stadtCollection = new ArrayList<Stadt>();
    
    private static JLabel stadtNamenLabel;

	/**
	 * These static UI fields are assigned only inside initialize but are read by the static
	 * bewegeSpieler. Calling bewegeSpieler before a Main has been constructed would therefore
	 * dereference null.
	 */
	private static JTextArea kampfLogBoxJTextArea;
	private static JLabel labelGegnerNamen;
	private static JLabel labelGegnerKlasse;
	private static JProgressBar gegnerLebenProgressBar;
	private static JLabel labelGegnerBild;
	/**
	 * Its visibility doubles as the in-fight flag: bewegeSpieler refuses every move while this
	 * frame is shown.
	 */
	private static JInternalFrame kampfinternalFrame;
	
	private static JLabel lblstadtbild;
	
	/**
	 * Shown or hidden per town on each visit, according to what the Stadt object reports it sells.
	 */
	private static JButton btnWaffenschmiede, btnRuestungsschmiede,btnAlchemist;
	private static JInternalFrame stadtInternalFrame;
	private static JTextPane positionTextPane;
	/**
	 * The shop list in the town frame. Its model is swapped between the three shop models and
	 * leerModel.
	 */
	private static JList verkauferList;
	/**
	 * Shared statically so that the enemy timer's game-over branch can hide or show these windows.
	 */
	private static JInternalFrame statusInternalFrame, hauptmenuInternalFrame, profilInternalFrame, navigatorinternalFrame;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Builds and shows the UI on the event dispatch thread, which Swing requires. Errors
		// during construction are only printed.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					Main window = new Main();
					window.frameDradaZo.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public Main() {
		// All components and listeners are created here. Every static UI field is therefore set
		// once the constructor returns.
		initialize();
	}
	
	/**
	 * Appends in a fixed order that defines the indices bewegeSpieler uses: 0 Dalaran, 1
	 * Orgrimmar, 2 Shattrath, 3 Sturmwind. A second Main instance would append the same four
	 * objects again, which leaves indices 0 to 3 unchanged.
	 */
	public void createStadtArrayCollection() {
		
		stadtCollection.add(dalaranStadt);
		stadtCollection.add(orgrimmarStadt);
		stadtCollection.add(shattrathStadt);
		stadtCollection.add(sturmwindStadt);
		
	}
	
	/**
	 * Moves the player one tile in the named direction, then runs the event for the tile entered:
	 * a possible fight on O and W, or a town on S. While the fight frame is visible, nothing
	 * happens at all. Every move first empties the shop list and hides the town window, so a shop
	 * is only usable on the town tile itself.
	 */
	public static void bewegeSpieler(String richtung)
	{
		//Spielerbewegung
		
		if(kampfinternalFrame.isVisible()!=true) {
			System.out.println("Richtung: " + richtung);
			
			//setzt die Liste der Verkäufer auf leer
			verkauferList.setModel(leerModel);
			
			//Spieler Bewegungslogik
			stadtInternalFrame.setVisible(false);
			
			//Lese ziel Field aus
			int tmpRichtungY=Spieler.Y;
			// The target is computed on copies first, so a blocked move leaves Spieler.X and
			// Spieler.Y untouched.
			int tmpRichtungX=Spieler.X;
			// The strings must match the ones the navigator buttons pass, including Sueden without
			// an umlaut. An unknown string matches no case and leaves the target equal to the
			// current cell.
			switch(richtung) {
			
			case("Norden"): tmpRichtungY--;
			 break;
			 
			case("Sueden"): tmpRichtungY++;
		    break;
		    
			case("Westen"): tmpRichtungX--;
			break;
			
			case("Osten"): tmpRichtungX++;
			break;
			
			}
			
			// Row is Y and column is X. The blocked border ring keeps this lookup within 0..11 as
			// long as the player stands inside 1..10.
			String tmpNextTile= model.getValueAt(tmpRichtungY, tmpRichtungX).toString();
			System.out.print("next Tile:" + tmpNextTile);
			
			// The tile is compared by reference. Every map cell holds one of the literal strings
			// from kartendata, or a value copied back from the model, and the == checks in this
			// method depend on that. Any code that writes tile strings must keep using these same
			// literals.
			if(tmpNextTile==" ") 
			{
				//Blockiert
				System.out.println("Blockiert!");
			} 
			else 
			{
				//Bewegt den Spieler
				model.setValueAt(Spieler.letztePosition, Spieler.Y, Spieler.X);
				
				// The covered tile was just restored from letztePosition, and only now does the
				// position change. Example: from an O at (2,1) moving Sueden, cell (2,1) gets O
				// back, Y becomes 2, letztePosition becomes S, and (2,2) shows P.
				switch(richtung) {
					case("Norden"): Spieler.Y--;
					break;
					
					case("Sueden"):  Spieler.Y++;
					break;
					
					case("Westen"): Spieler.X--;
					break;
					
					case("Osten"): Spieler.X++;
					break;
					
				}
				
				// Saved before P overwrites the cell, so the next move can restore it. It always
				// equals tmpNextTile at this point.
				Spieler.letztePosition=model.getValueAt(Spieler.Y, Spieler.X).toString();
				model.setValueAt("P", Spieler.Y, Spieler.X);
				// The navigator shows the position as [X|Y], for example [2|2] on the Shattrath
				// tile.
				positionTextPane.setText("["+Spieler.getX()+"|"+Spieler.getY()+"]");
				System.out.println("\nPlayer-Position X: " + Spieler.getX() +" Y: " + Spieler.getY());
				
				//Ort wechsel Events 
				if(tmpNextTile == "O") {
					// nextInt(1, 4) returns 1, 2 or 3, so on average one O step in three starts a
					// fight with a single enemy.
					int randGegner = ThreadLocalRandom.current().nextInt(1, 4);
					
					if(randGegner==1) {
						
						// One enemy is planned. When it dies, the player attack timer takes its
						// first branch and ends the fight.
						AnzahlGegnerBegegnungGeplant = 1;
						System.out.println("Starte Kampfsim anzahl Gegner: " + AnzahlGegnerBegegnungGeplant);
						// The enemy timer starts before the window is filled, so the enemy begins
						// charging the moment the encounter opens. The player's attack timer only
						// starts when Angreifen is clicked.
						gegnerAngriffTimer.start();
						
						// Gegner is replaced for each encounter, and GeneriereStats derives its
						// values from the player's level. The labels, bar and image below all read
						// from this new object. gegnerAvatar has nine entries, so getKlassenId
						// must return 0 to 8.
						Gegner= new Gegner();
						Gegner.GeneriereStats(Spieler.getLevel());
						
						kampfLogBoxJTextArea.append(Gegner.getNamen() + " taucht auf!");
						labelGegnerNamen.setText(Gegner.namen + " level: " + Gegner.level);
						labelGegnerKlasse.setText(Gegner.getKlassenNamen() + " Rasse: " + Gegner.rassenNamen);
						// The maximum is set before the value. Otherwise setValue would clamp the
						// new life to the previous enemy's maximum.
						gegnerLebenProgressBar.setMaximum(Gegner.getMaxLebenspunkte());
						gegnerLebenProgressBar.setValue(Gegner.getLebenspunkte());
						labelGegnerBild.setIcon(gegnerAvatar[Gegner.getKlassenId()]);
						kampfinternalFrame.setTitle(Spieler.getNamen() + " gegen " +  Gegner.getNamen());
						kampfinternalFrame.setVisible(true);
						
					}
					
				} else if(tmpNextTile == "S") {
					
					//Stadtwechsel Events
					int tmpAuswahl = 0;
					// Town tiles are recognised by coordinates and mapped to stadtCollection
					// indices: (2,2) gives 2 Shattrath, (4,9) gives 3 Sturmwind, (10,10) gives 1
					// Orgrimmar, and (10,2) gives 0 Dalaran. These cover all four S cells in
					// kartendata. A new S cell would fall back to index 0 unless it is added here.
					if(Spieler.getX()==2 && Spieler.getY()==2){
						tmpAuswahl=2;
						
					} else if(Spieler.getX()==4 && Spieler.getY()==9){
						tmpAuswahl = 3;
						
					} else if(Spieler.getX()==10 && Spieler.getY()==10){
						tmpAuswahl = 1;
						
					} else if(Spieler.getX()==10 && Spieler.getY()==2){
						tmpAuswahl = 0;
						
					}
					
					// get throws for an index outside 0..3, so the null check below only matters
					// if a null was added to the collection.
					Stadt stadtobj = stadtCollection.get(tmpAuswahl);
					
					System.out.println("Besuche Stadt: " + stadtobj.getStadtNamen());
					if(stadtobj!=null) {
						
						//Wenn die Stadt gefunden wurde, wird ein Pop up geoeffnet der die Auswahlen anbietet
						stadtNamenLabel.setText(stadtobj.getStadtNamen());
						// stadtBild is indexed by the town's id. The picture order Dalaran,
						// Orgrimmar, Shattrath, Sturmwind follows the first constructor argument
						// of each Stadt field.
						lblstadtbild.setIcon(stadtBild[stadtobj.getId()]);
						System.out.println("besuche Stadt id: " + stadtobj.getId());
						// All three shop buttons are hidden first, and only the ones this town
						// offers are shown again. Buttons from a previously visited town therefore
						// never carry over.
						btnWaffenschmiede.setVisible(false);
						btnRuestungsschmiede.setVisible(false);
						btnAlchemist.setVisible(false);
						
						if(stadtobj.StadtVerkauftWaffen()){
							btnWaffenschmiede.setVisible(true);
						}
						if(stadtobj.StadtVerkauftRuestung()){
							btnRuestungsschmiede.setVisible(true);
						}
						if(stadtobj.StadtVerkauftAlchemie()){
							btnAlchemist.setVisible(true);
						}
						
						// Showing the town frame activates it, and its activation listener resets
						// the hint text and re-enables Kaufen.
						stadtInternalFrame.setVisible(true);
						
					}else {
						System.out.println("Stadt Class nicht gefunden!");
					}
					
					
				} else if(tmpNextTile == "W") {
					// On W tiles nextInt(1, 3) gives 1 or 2, so a fight starts on about every
					// second step. The same kind of call below plans 1 or 2 enemies in a row.
					int randGegner = ThreadLocalRandom.current().nextInt(1, 3);
					
					if(randGegner==1) {
						// With 2 planned, the first kill takes the branch that lowers the count to
						// 1 and spawns the next enemy. The second kill then ends the fight.
						AnzahlGegnerBegegnungGeplant = ThreadLocalRandom.current().nextInt(1, 3);
						
						if(AnzahlGegnerBegegnungGeplant>=0) {
							
							System.out.println("Starte Kampfsim anzahl Gegner: " + AnzahlGegnerBegegnungGeplant);
							gegnerAngriffTimer.start();
							
							Gegner= new Gegner();
							Gegner.GeneriereStats(Spieler.getLevel());
							
							kampfLogBoxJTextArea.append(Gegner.getNamen() + " taucht auf!");
							labelGegnerNamen.setText(Gegner.namen + " level: " + Gegner.level);
							labelGegnerKlasse.setText(Gegner.getKlassenNamen() + " Rasse: " + Gegner.rassenNamen);
							gegnerLebenProgressBar.setMaximum(Gegner.getMaxLebenspunkte());
							gegnerLebenProgressBar.setValue(Gegner.getLebenspunkte());
							labelGegnerBild.setIcon(gegnerAvatar[Gegner.getKlassenId()]);
							kampfinternalFrame.setTitle(Spieler.getNamen() + " gegen " +  Gegner.getNamen());
							kampfinternalFrame.setVisible(true);
							
						}
						
					}
				
				}
				
			}
			
		}
		
	}

	/**
	 * Initialize the contents of the frame.
	 */
	public void initialize() {
		
		// A fixed, non-resizable 1024x768 window. Everything inside is placed with absolute
		// bounds.
		frameDradaZo = new JFrame();
		frameDradaZo.setResizable(false);
		frameDradaZo.setTitle("DradaZo");
		frameDradaZo.setBounds(100, 100, 1024, 768);
		frameDradaZo.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
		// Must run before any town tile is entered, because bewegeSpieler reads stadtCollection by
		// index.
		createStadtArrayCollection();
		
		//Hintergrundbild für den Desktop
		ImageIcon destopHintegrund = new ImageIcon(getClass().getResource("/res/thugswaybg.png"));
		Image bg = destopHintegrund.getImage();
		
		// Draws the background image stretched to the pane's current size on every repaint,
		// instead of filling it with the background colour.
		JDesktopPane desktopPane = new JDesktopPane() {
			public void paintComponent(Graphics g) {
				g.drawImage(bg, 0, 0, getWidth(), getHeight(),this);
			}
		};
		
		desktopPane.setBackground(new Color(0, 153, 255));
		frameDradaZo.getContentPane().add(desktopPane, BorderLayout.CENTER);
		// Null layout: every internal frame and the top menu are positioned purely by their
		// setBounds calls.
		desktopPane.setLayout(null);
		
		//InetrnalFrame befehle
		
		//GameOver frame
		JInternalFrame gameOverInternalFrame = new JInternalFrame("Game Over!");
		gameOverInternalFrame.setBounds(420, 350, 158, 150);
		desktopPane.add(gameOverInternalFrame);

		JPanel panel_14 = new JPanel();
		gameOverInternalFrame.getContentPane().add(panel_14, BorderLayout.CENTER);

		Box horizontalBox_92 = Box.createHorizontalBox();
		panel_14.add(horizontalBox_92);

		Box verticalBox_45 = Box.createVerticalBox();
		horizontalBox_92.add(verticalBox_45);

		JLabel lblGameOver = new JLabel("Game Over!");
		verticalBox_45.add(lblGameOver);

		Component verticalStrut_67 = Box.createVerticalStrut(20);
		verticalBox_45.add(verticalStrut_67);
      
		JLabel lblDuBistLeider = DefaultComponentFactory.getInstance().createLabel("Du bist leider gestorben!");
		verticalBox_45.add(lblDuBistLeider);

		Component verticalStrut_68 = Box.createVerticalStrut(20);
		verticalBox_45.add(verticalStrut_68);

		JButton btnZumMenue = new JButton("Schliessen");
		btnZumMenue.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				gameOverInternalFrame.setVisible(false);
			}
		});
		verticalBox_45.add(btnZumMenue);
		gameOverInternalFrame.setVisible(false);
		
		//Main Stadt Fenster
		stadtInternalFrame = new JInternalFrame("Stadt");
		stadtInternalFrame.setBounds(278, 0, 419, 606);
		desktopPane.add(stadtInternalFrame);
		
		JPanel panel_13 = new JPanel();
		panel_13.setBackground(new Color(204, 204, 204));
		stadtInternalFrame.getContentPane().add(panel_13, BorderLayout.CENTER);

		Box horizontalBox_84 = Box.createHorizontalBox();
		panel_13.add(horizontalBox_84);

		Box verticalBox_52 = Box.createVerticalBox();
		horizontalBox_84.add(verticalBox_52);

		Component verticalStrut_62 = Box.createVerticalStrut(5);
		verticalBox_52.add(verticalStrut_62);

		Box horizontalBox_88 = Box.createHorizontalBox();
		verticalBox_52.add(horizontalBox_88);
		
		Component horizontalGlue_19 = Box.createHorizontalGlue();
		horizontalBox_88.add(horizontalGlue_19);

		stadtNamenLabel = DefaultComponentFactory.getInstance().createLabel("[StadtNamen]");
		stadtNamenLabel.setFont(new Font("Tahoma", Font.PLAIN, 32));
		horizontalBox_88.add(stadtNamenLabel);

		Component horizontalGlue_20 = Box.createHorizontalGlue();
		horizontalBox_88.add(horizontalGlue_20);

		Box horizontalBox_89 = Box.createHorizontalBox();
		verticalBox_52.add(horizontalBox_89);

		Component horizontalGlue_21 = Box.createHorizontalGlue();
		horizontalBox_89.add(horizontalGlue_21);

		lblstadtbild = new JLabel("");
		// The Dalaran picture is only the initial content. Each town visit replaces it.
		lblstadtbild.setIcon(stadtBild[0]);
		horizontalBox_89.add(lblstadtbild);

		Component horizontalGlue_22 = Box.createHorizontalGlue();
		horizontalBox_89.add(horizontalGlue_22);

		Component verticalStrut_66 = Box.createVerticalStrut(20);
		verticalBox_52.add(verticalStrut_66);

		Box horizontalBox_91 = Box.createHorizontalBox();
		verticalBox_52.add(horizontalBox_91);
		
		// The shared status line of the shop. It starts as a red instruction and is hidden when a
		// backpack node is clicked. Kaufen then reuses it for the category hint, a green thank-you
		// or the not-enough-gold message.
		JLabel labelachtung = DefaultComponentFactory.getInstance().createLabel("Klicke zuerst auf den Ort im Rucksack wo das Item hingehört.");
		horizontalBox_91.add(labelachtung);
		labelachtung.setForeground(new Color(255, 0, 0));

		Box horizontalBox_90 = Box.createHorizontalBox();
		verticalBox_52.add(horizontalBox_90);

		verkauferList = new JList();
		// Keeps selectedVerkaufItem in step with the list. getSelectedValue returns null after the
		// selection is cleared, for example when bewegeSpieler swaps in leerModel, and Kaufen then
		// does nothing.
		verkauferList.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				
				selectedVerkaufItem=(String) verkauferList.getSelectedValue();
					
					if(selectedVerkaufItem!=null) {
					System.out.println("Verkäufer Select: " + selectedVerkaufItem);
					}
			}
		});
		verkauferList.setSelectedIndices(new int[] {1});
		horizontalBox_90.add(verkauferList);
		verkauferList.setVisibleRowCount(2);
		// Set last so the list starts with the single empty entry and no shop item to buy.
		verkauferList.setModel(leerModel);//Setzt das defaultModel ohne Auswaehlbare items

		Component horizontalStrut_27 = Box.createHorizontalStrut(20);
		horizontalBox_90.add(horizontalStrut_27);

		JButton btnKaufen = new JButton("Kaufen");
		// Each activation of the town frame resets the instruction text, its red colour and the
		// Kaufen button. This undoes a disabled state left by a previous not-enough-gold attempt.
		stadtInternalFrame.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameActivated(InternalFrameEvent e) {
				labelachtung.setText("Klicke zuerst auf den Ort im Rucksack wo das Item hingehört.");
				btnKaufen.setEnabled(true);
				labelachtung.setForeground(new Color(255, 0, 0));
			}
		});

		horizontalBox_90.add(btnKaufen);

		Component verticalStrut_63 = Box.createVerticalStrut(5);
		verticalBox_52.add(verticalStrut_63);

		Box horizontalBox_85 = Box.createHorizontalBox();
		verticalBox_52.add(horizontalBox_85);

		Component horizontalGlue_13 = Box.createHorizontalGlue();
		horizontalBox_85.add(horizontalGlue_13);

		btnWaffenschmiede = new JButton("Waffenschmiede");
		// Each shop button swaps the list model, which clears the selection, and re-enables
		// Kaufen, since a lack of gold may have disabled it.
		btnWaffenschmiede.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				verkauferList.setModel(waffenschmiedeModel);
				btnKaufen.setEnabled(true);
			}
		});
		horizontalBox_85.add(btnWaffenschmiede);

		Component horizontalGlue_14 = Box.createHorizontalGlue();
		horizontalBox_85.add(horizontalGlue_14);

		Component verticalStrut_64 = Box.createVerticalStrut(5);
		verticalBox_52.add(verticalStrut_64);

		Box horizontalBox_86 = Box.createHorizontalBox();
		verticalBox_52.add(horizontalBox_86);

		Component horizontalGlue_15 = Box.createHorizontalGlue();
		horizontalBox_86.add(horizontalGlue_15);

		btnRuestungsschmiede = new JButton("Rüstungsschmiede");
		btnRuestungsschmiede.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				verkauferList.setModel(RuestungsschmiedeModel);
				btnKaufen.setEnabled(true);
			}
		});
		horizontalBox_86.add(btnRuestungsschmiede);

		Component horizontalGlue_16 = Box.createHorizontalGlue();
		horizontalBox_86.add(horizontalGlue_16);

		Component verticalStrut_65 = Box.createVerticalStrut(5);
		verticalBox_52.add(verticalStrut_65);

		Box horizontalBox_87 = Box.createHorizontalBox();
		verticalBox_52.add(horizontalBox_87);

		Component horizontalGlue_17 = Box.createHorizontalGlue();
		horizontalBox_87.add(horizontalGlue_17);

		btnAlchemist = new JButton("Alchemist");
		btnAlchemist.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				verkauferList.setModel(alchemistenModel);
				btnKaufen.setEnabled(true);
			}
		});
		horizontalBox_87.add(btnAlchemist);

		Component horizontalGlue_18 = Box.createHorizontalGlue();
		horizontalBox_87.add(horizontalGlue_18);

		Box verticalBox_54 = Box.createVerticalBox();
		horizontalBox_84.add(verticalBox_54);

		Box verticalBox_55 = Box.createVerticalBox();
		horizontalBox_84.add(verticalBox_55);

		Box verticalBox_56 = Box.createVerticalBox();
		horizontalBox_84.add(verticalBox_56);

		Box verticalBox_53 = Box.createVerticalBox();
		panel_13.add(verticalBox_53);
		
		//Item Information's menu
		JInternalFrame itemInfoInternalFrame = new JInternalFrame("Item Info");
		itemInfoInternalFrame.setBounds(0, 21, 220, 218);
		desktopPane.add(itemInfoInternalFrame);

		JPanel panel_12 = new JPanel();
		panel_12.setBackground(new Color(204, 204, 204));
		itemInfoInternalFrame.getContentPane().add(panel_12, BorderLayout.CENTER);

		Box verticalBox_51 = Box.createVerticalBox();
		panel_12.add(verticalBox_51);

		Component verticalStrut_15 = Box.createVerticalStrut(20);
		verticalBox_51.add(verticalStrut_15);

		Box horizontalBox_81 = Box.createHorizontalBox();
		verticalBox_51.add(horizontalBox_81);

		JLabel lblItemNamen = DefaultComponentFactory.getInstance().createLabel("Item Namen:");
		horizontalBox_81.add(lblItemNamen);

		JLabel labelItemNamen = DefaultComponentFactory.getInstance().createLabel("[Item]");
		horizontalBox_81.add(labelItemNamen);

		Component verticalStrut_16 = Box.createVerticalStrut(5);
		verticalBox_51.add(verticalStrut_16);

		Box horizontalBox_82 = Box.createHorizontalBox();
		verticalBox_51.add(horizontalBox_82);

		JLabel lblIteminfos = DefaultComponentFactory.getInstance().createLabel("Item Infos:");
		horizontalBox_82.add(lblIteminfos);

		JTextArea itemInfoTextArea = new JTextArea();
		itemInfoTextArea.setLineWrap(true);
		itemInfoTextArea.setText("[itemInfo]");
		itemInfoTextArea.setRows(1);
		itemInfoTextArea.setColumns(1);
		verticalBox_51.add(itemInfoTextArea);

		Component verticalStrut_61 = Box.createVerticalStrut(20);
		verticalBox_51.add(verticalStrut_61);

		Box horizontalBox_83 = Box.createHorizontalBox();
		verticalBox_51.add(horizontalBox_83);

		JButton btnSchliessen_4 = new JButton("schliessen");
		btnSchliessen_4.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				itemInfoInternalFrame.setVisible(false);
			}
		});
		horizontalBox_83.add(btnSchliessen_4);
		
		//Rucksackmenu
		JInternalFrame rucksackInternalFrame = new JInternalFrame("Mein Rucksack");
		rucksackInternalFrame.setResizable(true);
		rucksackInternalFrame.setIconifiable(true);
		rucksackInternalFrame.setBounds(0, 0, 276, 307);
		desktopPane.add(rucksackInternalFrame);

		JPanel panel_11 = new JPanel();
		panel_11.setBackground(new Color(204, 204, 204));
		rucksackInternalFrame.getContentPane().add(panel_11, BorderLayout.CENTER);

		Box horizontalBox_77 = Box.createHorizontalBox();
		panel_11.add(horizontalBox_77);

		Box verticalBox_48 = Box.createVerticalBox();
		horizontalBox_77.add(verticalBox_48);

		Component verticalStrut_58 = Box.createVerticalStrut(20);
		verticalBox_48.add(verticalStrut_58);

		Box horizontalBox_78 = Box.createHorizontalBox();
		verticalBox_48.add(horizontalBox_78);

		Box verticalBox_47 = Box.createVerticalBox();
		horizontalBox_78.add(verticalBox_47);

		Component horizontalStrut_24 = Box.createHorizontalStrut(250);
		verticalBox_47.add(horizontalStrut_24);

		JTree rucksackJTree = new JTree();
		// Uses the tree's current selection path, which is null when nothing is selected, and
		// returns early in that case. The clicked node's text drives every later backpack and shop
		// action through selectedRootItem.
		rucksackJTree.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				
				TreePath path = rucksackJTree.getSelectionPath();
				if(path==null) {
					return;
				}
				// DefaultMutableTreeNode.toString returns the String user object itself. The ==
				// checks against Waffen and Benutzbar therefore compare against the literals used
				// to build the tree.
				selectedRootItem=path.getLastPathComponent().toString();
				System.out.print(selectedRootItem);
				
				//Wurde beim Startvorteil der Dolch gewählt, wird der leere Eintrag entfernt und der Dolch hinzugefügt.
				if(selectedRootItem=="Waffen") {
					if(startVorteilDolch)
					{
						DefaultTreeModel model = (DefaultTreeModel)rucksackJTree.getModel();
						MutableTreeNode node = (MutableTreeNode)(path.getLastPathComponent());	
						DefaultMutableTreeNode leerNode = (DefaultMutableTreeNode)node.getChildAt(0);
						model.removeNodeFromParent(leerNode);
						model.insertNodeInto(new DefaultMutableTreeNode("Dolch"), node, node.getChildCount());
						startVorteilDolch=false;
					}
				}
				
				// The same lazy delivery for the potion bonus: the first click on Benutzbar
				// replaces the first child with a Heiltrank.
				if(selectedRootItem=="Benutzbar") {
					if(startVorteilTrank)
					{
						DefaultTreeModel model = (DefaultTreeModel)rucksackJTree.getModel();
						MutableTreeNode node = (MutableTreeNode)(path.getLastPathComponent());	
						DefaultMutableTreeNode leerNode = (DefaultMutableTreeNode)node.getChildAt(0);
						model.removeNodeFromParent(leerNode);
						model.insertNodeInto(new DefaultMutableTreeNode("Heiltrank"), node, node.getChildCount());
						startVorteilTrank=false;
					}
				}
				// Hides the instruction once any backpack node is clicked. Kaufen shows it again
				// with its result.
				labelachtung.setVisible(false);
			}
		});
		// Buys the selected shop entry into the selected backpack folder. It needs both a shop
		// entry and a category folder to be selected; any other selection is a silent no-op.
		btnKaufen.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				if(selectedVerkaufItem!=null) {
					if(selectedRootItem=="Waffen" || selectedRootItem=="Ausruestung" || selectedRootItem=="Benutzbar") {
						
						// Parses entries of the form Name-PriceGold. Example: Dolch-600Gold splits
						// at '-' into Dolch and 600Gold, which splits at 'G' into 600 and old,
						// giving itemPreis 600.
						String[] parts = selectedVerkaufItem.split("-");
						String itemNamen = parts[0];
						String itemPreisGold = parts[1];
						
						
						String[] itemPreisArr = itemPreisGold.split("G");
						String itemPreisI = itemPreisArr[0];
						int itemPreis = Integer.parseInt(itemPreisI);

						
						// Gold is checked before the item's category is matched. So a purchase
						// aimed at the wrong folder with too little gold still reports zuwenig
						// Gold.
						if (Spieler.getGold() >= itemPreis)
						{
							DefaultTreeModel model = (DefaultTreeModel)rucksackJTree.getModel();
							TreePath path = rucksackJTree.getSelectionPath();
							MutableTreeNode node = (MutableTreeNode)(path.getLastPathComponent());
							
							//Gehört in...
							String gehoertInWaffen = "";
							String gehoertInAusruestung = "";
							String gehoertInBenutzbar = "";
							
							DefaultMutableTreeNode leerNode;
							
						     // The three loops look the item up by name in the three category
						     // lists. A match sets the fitting folder name and a hint in
						     // labelachtung, and makes the hint visible again in dark red if a
						     // backpack click had hidden it.
						     for(String waffe : waffenNamen)
						     {
						    	 if(itemNamen.equals(waffe)) {
						    		 gehoertInWaffen="Waffen";
						    	     System.out.println("gehört in Waffen");
						    	     labelachtung.setText("gehört in Waffen -> " + itemNamen);
						    	     
						    	     if(labelachtung.isVisible()==false) {
						    	    	 labelachtung.setVisible(true);
						    	    	 labelachtung.setForeground(new Color(128, 0, 0));
						    	     }
						    	 }
						    	 
						     }
						     
						     //Gehört in Ausruestung
						     for(String ruestung : ausruestungsNamen)
						     {
						    	 if(itemNamen.equals(ruestung)) {
						    		 gehoertInAusruestung="Ausruestung";
						    	     System.out.println("gehört in Ausruestung -> " + itemNamen);
						    	     labelachtung.setText("gehört in Ausruestung");
						    	     
						    	     if(labelachtung.isVisible()==false) {
						    	    	 labelachtung.setVisible(true);
						    	    	 labelachtung.setForeground(new Color(128, 0, 0));
						    	     }
						    	     
						    	 }
						     }
						     //Gehört in Benutzbar
						     for(String item : benutzbarNamen)
						     {
						    	 if(itemNamen.equals(item)) {
						    		 gehoertInBenutzbar="Benutzbar";
						    	     System.out.println("gehört in Benutzbar-> " + itemNamen);
						    	     labelachtung.setText("gehört in Benutzbar");
						    	     
						    	     if(labelachtung.isVisible()==false) {
						    	    	 labelachtung.setVisible(true);
						    	    	 labelachtung.setForeground(new Color(128, 0, 0));
						    	     }
						    	     
						    	 }
						     }
							
							
							// The three cases differ only in whether the placeholder is removed.
							// If the only child is leer, it is removed and then the item is added;
							// if the only child is a real item, or there are zero or several
							// children, the item is just appended. In every case gold is charged
							// only when the selected folder equals the item's category, so buying
							// Robe with Waffen selected changes nothing but the hint.
							if(node.getChildCount()==1) 
							{
								leerNode = (DefaultMutableTreeNode)node.getChildAt(0);
								if(leerNode.toString()=="leer") 
								{
									if(gehoertInWaffen=="" && gehoertInAusruestung=="" && gehoertInBenutzbar=="") {
										//Nichts passiert weil das Items nicht passend zum Ordner ist.	
									} 
									else 
									{
										if(selectedRootItem=="Waffen" && gehoertInWaffen=="Waffen") {
											model.removeNodeFromParent(leerNode);
											// Gold is deducted and the profile gold label
											// refreshed in the same step. The new item is appended
											// at the end of the folder.
											Spieler.setGold(Spieler.getGold()-itemPreis);
											labelGold.setText(""+Spieler.getGold());
											model.insertNodeInto(new DefaultMutableTreeNode(itemNamen), node, node.getChildCount());
											labelachtung.setForeground(new Color(0, 240, 0));
											labelachtung.setText("Danke fuer Ihren Einkauf!");
											System.out.println(itemNamen + " - Neues Item Hinzugefuegt");
										}
										
										if(selectedRootItem=="Ausruestung" && gehoertInAusruestung=="Ausruestung") {
											model.removeNodeFromParent(leerNode);
											Spieler.setGold(Spieler.getGold()-itemPreis);
											labelGold.setText(""+Spieler.getGold());
											model.insertNodeInto(new DefaultMutableTreeNode(itemNamen), node, node.getChildCount());
											labelachtung.setForeground(new Color(0, 240, 0));
											labelachtung.setText("Danke fuer Ihren Einkauf!");
											System.out.println(itemNamen + " - Neues Item Hinzugefuegt");
										}
										
										if(selectedRootItem=="Benutzbar" && gehoertInBenutzbar=="Benutzbar") {
											model.removeNodeFromParent(leerNode);
											Spieler.setGold(Spieler.getGold()-itemPreis);
											labelGold.setText(""+Spieler.getGold());
											model.insertNodeInto(new DefaultMutableTreeNode(itemNamen), node, node.getChildCount());
											labelachtung.setForeground(new Color(0, 240, 0));
											labelachtung.setText("Danke fuer Ihren Einkauf!");
											System.out.println(itemNamen + " - Neues Item Hinzugefuegt");
										}
									}
									
								} 
								else 
								{
									if(gehoertInWaffen=="" && gehoertInAusruestung=="" && gehoertInBenutzbar=="") {
										//Nichts passiert weil das Items nicht passend zum Ordner ist.	
									} 
									else 
									{
										if(selectedRootItem=="Waffen" && gehoertInWaffen=="Waffen") {
											Spieler.setGold(Spieler.getGold()-itemPreis);
											labelGold.setText(""+Spieler.getGold());
											model.insertNodeInto(new DefaultMutableTreeNode(itemNamen), node, node.getChildCount());
											labelachtung.setForeground(new Color(0, 240, 0));
											labelachtung.setText("Danke fuer Ihren Einkauf!");
											System.out.println(itemNamen + " - Neues Item Hinzugefuegt");
										}
										
										if(selectedRootItem=="Ausruestung" && gehoertInAusruestung=="Ausruestung") {
											Spieler.setGold(Spieler.getGold()-itemPreis);
											labelGold.setText(""+Spieler.getGold());
											model.insertNodeInto(new DefaultMutableTreeNode(itemNamen), node, node.getChildCount());
											labelachtung.setForeground(new Color(0, 240, 0));
											labelachtung.setText("Danke fuer Ihren Einkauf!");
											System.out.println(itemNamen + " - Neues Item Hinzugefuegt");
										}
										
										if(selectedRootItem=="Benutzbar" && gehoertInBenutzbar=="Benutzbar") {
											Spieler.setGold(Spieler.getGold()-itemPreis);
											labelGold.setText(""+Spieler.getGold());
											model.insertNodeInto(new DefaultMutableTreeNode(itemNamen), node, node.getChildCount());
											labelachtung.setForeground(new Color(0, 240, 0));
											labelachtung.setText("Danke fuer Ihren Einkauf!");
											System.out.println(itemNamen + " - Neues Item Hinzugefuegt");
											
										}
										
										
									}
									
								}
								
							} 
							else
							{
								// This also covers a folder emptied by Wegwerfen, which has no
								// children and no placeholder, so the item is simply appended.
								if(gehoertInWaffen=="" && gehoertInAusruestung=="" && gehoertInBenutzbar=="") {
									//Nichts passiert weil das Items nicht passend zum Ordner ist.	
								} 
								else 
								{
									if(selectedRootItem=="Waffen" && gehoertInWaffen=="Waffen") {
										Spieler.setGold(Spieler.getGold()-itemPreis);
										labelGold.setText(""+Spieler.getGold());
										model.insertNodeInto(new DefaultMutableTreeNode(itemNamen), node, node.getChildCount());
										labelachtung.setForeground(new Color(0, 240, 0));
										labelachtung.setText("Danke fuer Ihren Einkauf!");
										System.out.println(itemNamen + " - Neues Item Hinzugefuegt");
									}
									
									if(selectedRootItem=="Ausruestung" && gehoertInAusruestung=="Ausruestung") {
										Spieler.setGold(Spieler.getGold()-itemPreis);
										labelGold.setText(""+Spieler.getGold());
										model.insertNodeInto(new DefaultMutableTreeNode(itemNamen), node, node.getChildCount());
										labelachtung.setForeground(new Color(0, 240, 0));
										labelachtung.setText("Danke fuer Ihren Einkauf!");
										System.out.println(itemNamen + " - Neues Item Hinzugefuegt");
									}
										
									if(selectedRootItem=="Benutzbar" && gehoertInBenutzbar=="Benutzbar") {
										Spieler.setGold(Spieler.getGold()-itemPreis);
										labelGold.setText(""+Spieler.getGold());
										model.insertNodeInto(new DefaultMutableTreeNode(itemNamen), node, node.getChildCount());
										labelachtung.setForeground(new Color(0, 240, 0));
										labelachtung.setText("Danke fuer Ihren Einkauf!");
										System.out.println(itemNamen + " - Neues Item Hinzugefuegt");
									}
									
								}
								
							}
						
						} //Not enough gold
						else 
						{
							// Disabling Kaufen blocks repeated attempts until a shop button is
							// pressed or the town frame is activated again.
							labelachtung.setText("Du hast zuwenig Gold!");
							labelachtung.setVisible(true);
							btnKaufen.setEnabled(false);
						}
						
							
					}
					
				}
			}
		});
		
		//Populiert den rucksackJTree
		rucksackJTree.setModel(new DefaultTreeModel(rucksackModelJtree));
		
		// The model set just above is a DefaultTreeModel over rucksackModelJtree. Every listener
		// casts getModel() to DefaultTreeModel, which holds only because of that call.
		verticalBox_47.add(rucksackJTree);

		Box verticalBox_46 = Box.createVerticalBox();
		horizontalBox_77.add(verticalBox_46);

		Component verticalStrut_59 = Box.createVerticalStrut(20);
		verticalBox_46.add(verticalStrut_59);

		Box verticalBox_44 = Box.createVerticalBox();
		horizontalBox_77.add(verticalBox_44);

		Box verticalBox_49 = Box.createVerticalBox();
		panel_11.add(verticalBox_49);

		Box horizontalBox_79 = Box.createHorizontalBox();
		verticalBox_49.add(horizontalBox_79);

		// Its listener is attached later in initialize, after the profile labels it updates exist.
		// Wegwerfen also clicks it programmatically to unequip an item before discarding it.
		JButton btnBenutzen = new JButton("benutzen");
		
		horizontalBox_79.add(btnBenutzen);

		Component horizontalStrut_25 = Box.createHorizontalStrut(20);
		horizontalBox_79.add(horizontalStrut_25);

		JButton btnItemInfo = new JButton("Item info");
		// Only a selected Heiltrank node has a description. Each click toggles the info frame,
		// filling it when it opens.
		btnItemInfo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if(selectedRootItem!=null) {
					
					if(selectedRootItem.equals("Heiltrank")) 
					{
						if (itemInfoInternalFrame.isVisible() != true) 
						{
							labelItemNamen.setText("Heiltrank");
							itemInfoTextArea.setText("Heilt 50% deiner Maximalen Lebenespunkte");
							itemInfoInternalFrame.setVisible(true);
						}
						else 
						{
							itemInfoInternalFrame.setVisible(false);
						}
					}
					
				}
			}
		});
		horizontalBox_79.add(btnItemInfo);

		Box verticalBox_50 = Box.createVerticalBox();
		panel_11.add(verticalBox_50);

		Box horizontalBox_80 = Box.createHorizontalBox();
		verticalBox_50.add(horizontalBox_80);

		JButton btnItemHinzufuegen = new JButton("Item Hinzufügen");
		
		// Adds a Heiltrank node to whichever of the three folders is selected, removing the
		// placeholder first when it is the only child. The Item object is created only to print
		// its name; the tree stores just the text.
		btnItemHinzufuegen.addMouseListener(new MouseAdapter() {
			public void createItem(MutableTreeNode node,DefaultTreeModel model) {
				Item item = new Item(2, "Heiltrank", Spieler.getLevel(), 1, Spieler.getLpMax()/2, 0);
				model.insertNodeInto(new DefaultMutableTreeNode("Heiltrank"), node, node.getChildCount());
				System.out.println(item.getItemNamen() + " - Neues Item Hinzugefuegt");
			}
			
			public void mousePressed(MouseEvent e) {
				
				if(selectedRootItem=="Waffen" || selectedRootItem=="Ausruestung" || selectedRootItem=="Benutzbar") {
					DefaultTreeModel model = (DefaultTreeModel)rucksackJTree.getModel();
					TreePath path = rucksackJTree.getSelectionPath();
					MutableTreeNode node = (MutableTreeNode)(path.getLastPathComponent());
					
					if(node.getChildCount()==1) {
						DefaultMutableTreeNode leerNode = (DefaultMutableTreeNode)node.getChildAt(0);
						if(leerNode.toString()=="leer") {
							
							model.removeNodeFromParent(leerNode);
							createItem(node, model);
							
						}  else {
							createItem(node, model);
						}
						
					} else {
						createItem(node, model);
					}
					
				}

			}
		});
		horizontalBox_80.add(btnItemHinzufuegen);

		Component horizontalStrut_26 = Box.createHorizontalStrut(20);
		horizontalBox_80.add(horizontalStrut_26);

		JButton btnWegwerfen = new JButton("Wegwerfen");
		horizontalBox_80.add(btnWegwerfen);
		// Removes the selected item node. Folder, placeholder and root names are excluded, so only
		// items can be discarded. An equipped item is first unequipped through
		// btnBenutzen.doClick(0), which runs that listener synchronously and reverts the stat
		// bonus. The node is then found through the tree selection, because unequipping sets
		// selectedRootItem to null. The emptied folder gets no new placeholder.
		btnWegwerfen.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				if(selectedRootItem!=null) {
					if(selectedRootItem!="Waffen" && selectedRootItem!="Ausruestung" && selectedRootItem!="Benutzbar" && selectedRootItem!="leer" && selectedRootItem!="Rucksack") {
						if(selectedRootItem.endsWith("-Ausgeruestet")) {
							btnBenutzen.doClick(0);
						}
						DefaultTreeModel model = (DefaultTreeModel)rucksackJTree.getModel();
						TreePath path = rucksackJTree.getSelectionPath();
						MutableTreeNode node = (MutableTreeNode)(path.getLastPathComponent());
						model.removeNodeFromParent(node);
						selectedRootItem = null;
					}
				
				}
				
			}
		});

		Component verticalStrut_60 = Box.createVerticalStrut(20);
		verticalBox_50.add(verticalStrut_60);

		// Shown after a successful flee, and hidden by its own button.
		JInternalFrame geflohenInternalFrame = new JInternalFrame("Erfolgreich geflohen!");
		geflohenInternalFrame.setBounds(400, 324, 198, 144);
		desktopPane.add(geflohenInternalFrame);

		JPanel panel_10 = new JPanel();
		geflohenInternalFrame.getContentPane().add(panel_10, BorderLayout.CENTER);

		Box verticalBox_37 = Box.createVerticalBox();
		panel_10.add(verticalBox_37);

		Box horizontalBox_75 = Box.createHorizontalBox();
		verticalBox_37.add(horizontalBox_75);

		Box verticalBox_42 = Box.createVerticalBox();
		horizontalBox_75.add(verticalBox_42);

		Component verticalStrut_57 = Box.createVerticalStrut(20);
		verticalBox_42.add(verticalStrut_57);

		Box horizontalBox_73 = Box.createHorizontalBox();
		verticalBox_37.add(horizontalBox_73);

		JLabel lblDuBistErfolgreich = DefaultComponentFactory.getInstance().createLabel("Du bist erfolgreich geflohen!");
		horizontalBox_73.add(lblDuBistErfolgreich);

		Box horizontalBox_74 = Box.createHorizontalBox();
		verticalBox_37.add(horizontalBox_74);

		Box verticalBox_41 = Box.createVerticalBox();
		horizontalBox_74.add(verticalBox_41);

		Component verticalStrut_56 = Box.createVerticalStrut(20);
		verticalBox_41.add(verticalStrut_56);

		Box horizontalBox_76 = Box.createHorizontalBox();
		verticalBox_37.add(horizontalBox_76);

		Box verticalBox_43 = Box.createVerticalBox();
		horizontalBox_76.add(verticalBox_43);

		JButton btnSchliessen_3 = new JButton("schliessen");
		btnSchliessen_3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				geflohenInternalFrame.setVisible(false);
			}
		});
		verticalBox_43.add(btnSchliessen_3);

		//Level up Internal Frame
		JInternalFrame levelupInternalFrame = new JInternalFrame("Neue Stufe erreicht!");
		levelupInternalFrame.setBounds(75, 407, 250, 205);
		desktopPane.add(levelupInternalFrame);

		JPanel panel_8 = new JPanel();
		panel_8.setBackground(new Color(204, 204, 204));
		levelupInternalFrame.getContentPane().add(panel_8, BorderLayout.CENTER);

		Box verticalBox_36 = Box.createVerticalBox();
		panel_8.add(verticalBox_36);

		Component verticalStrut_50 = Box.createVerticalStrut(20);
		verticalBox_36.add(verticalStrut_50);

		Box horizontalBox_65 = Box.createHorizontalBox();
		verticalBox_36.add(horizontalBox_65);

		JLabel lblGlueckwunsch = DefaultComponentFactory.getInstance().createLabel("Glückwunsch!");
		horizontalBox_65.add(lblGlueckwunsch);

		Component verticalStrut_51 = Box.createVerticalStrut(20);
		verticalBox_36.add(verticalStrut_51);

		Box horizontalBox_66 = Box.createHorizontalBox();
		verticalBox_36.add(horizontalBox_66);

		JLabel lblNeuesLevel = DefaultComponentFactory.getInstance().createLabel("Neues Level:");
		horizontalBox_66.add(lblNeuesLevel);

		JLabel labelneueslevel = DefaultComponentFactory.getInstance().createLabel("[neuesLevel]");
		horizontalBox_66.add(labelneueslevel);

		levelupInternalFrame.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameActivated(InternalFrameEvent e) {
				labelneueslevel.setText(" "+Spieler.getLevel());
			}
		});

		Box horizontalBox_68 = Box.createHorizontalBox();
		verticalBox_36.add(horizontalBox_68);

		JLabel lblAuserdemErhaelstDu = DefaultComponentFactory.getInstance().createLabel("Auserdem erhälst du 3 Statpunkte");
		horizontalBox_68.add(lblAuserdemErhaelstDu);

		Component verticalStrut_54 = Box.createVerticalStrut(20);
		verticalBox_36.add(verticalStrut_54);

		Box horizontalBox_67 = Box.createHorizontalBox();
		verticalBox_36.add(horizontalBox_67);

		JButton btnSchliessen_2 = new JButton("schliessen");
		btnSchliessen_2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				levelupInternalFrame.setVisible(false);
			}
		});

		horizontalBox_67.add(btnSchliessen_2);

		Component verticalStrut_53 = Box.createVerticalStrut(20);
		verticalBox_36.add(verticalStrut_53);

		//Belohnungs InternalFrame
		JInternalFrame belohnungInternalFrame = new JInternalFrame("Gerwonnen!");
		desktopPane.setLayer(belohnungInternalFrame, 1);
		belohnungInternalFrame.setBounds(127, 241, 198, 166);
		desktopPane.add(belohnungInternalFrame);

		JPanel panel_7 = new JPanel();
		panel_7.setBackground(new Color(204, 204, 204));
		belohnungInternalFrame.getContentPane().add(panel_7, BorderLayout.NORTH);

		Box verticalBox_35 = Box.createVerticalBox();
		panel_7.add(verticalBox_35);

		Component verticalStrut_41 = Box.createVerticalStrut(20);
		verticalBox_35.add(verticalStrut_41);

		Box horizontalBox_52 = Box.createHorizontalBox();
		verticalBox_35.add(horizontalBox_52);

		JLabel lblGegnerWurdeBesiegt = DefaultComponentFactory.getInstance().createLabel("Gegner wurde besiegt.");
		horizontalBox_52.add(lblGegnerWurdeBesiegt);

		Component verticalStrut_47 = Box.createVerticalStrut(20);
		verticalBox_35.add(verticalStrut_47);

		Box horizontalBox_63 = Box.createHorizontalBox();
		verticalBox_35.add(horizontalBox_63);

		JLabel lblErhalte_1 = DefaultComponentFactory.getInstance().createLabel("Erhalte:");
		horizontalBox_63.add(lblErhalte_1);

		JLabel labelBelohnungGold = DefaultComponentFactory.getInstance().createLabel("[labelBelohnungGold]");
		horizontalBox_63.add(labelBelohnungGold);

		Component verticalStrut_48 = Box.createVerticalStrut(20);
		verticalBox_35.add(verticalStrut_48);

		Box horizontalBox_64 = Box.createHorizontalBox();
		verticalBox_35.add(horizontalBox_64);

		JButton btnSchliessen_1 = new JButton("schliessen");
		btnSchliessen_1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				belohnungInternalFrame.setVisible(false);
			}
		});
	
		horizontalBox_64.add(btnSchliessen_1);
		
		Component verticalStrut_49 = Box.createVerticalStrut(20);
		verticalBox_35.add(verticalStrut_49);

		//Das Kampffenster für die Spieler Gegner anzeige
		kampfinternalFrame = new JInternalFrame("[kampfTitel]");
		kampfinternalFrame.setBounds(325, 241, 322, 297);
		desktopPane.add(kampfinternalFrame);

		JPanel panel_6 = new JPanel();
		panel_6.setBackground(new Color(204, 204, 204));
		kampfinternalFrame.getContentPane().add(panel_6, BorderLayout.CENTER);

		Box verticalBox_28 = Box.createVerticalBox();
		panel_6.add(verticalBox_28);

		Box horizontalBox_53 = Box.createHorizontalBox();
		verticalBox_28.add(horizontalBox_53);

		Box verticalBox_30 = Box.createVerticalBox();
		horizontalBox_53.add(verticalBox_30);

		Box horizontalBox_56 = Box.createHorizontalBox();
		verticalBox_30.add(horizontalBox_56);

		labelGegnerBild = DefaultComponentFactory.getInstance().createLabel("");
		horizontalBox_56.add(labelGegnerBild);

		Component horizontalStrut_23 = Box.createHorizontalStrut(20);
		horizontalBox_56.add(horizontalStrut_23);

		Box verticalBox_40 = Box.createVerticalBox();
		horizontalBox_56.add(verticalBox_40);

		Box horizontalBox_71 = Box.createHorizontalBox();
		verticalBox_40.add(horizontalBox_71);

		JLabel lblNamen_1 = DefaultComponentFactory.getInstance().createLabel("Namen:");
		horizontalBox_71.add(lblNamen_1);

		labelGegnerNamen = new JLabel("[Namen]");
		horizontalBox_71.add(labelGegnerNamen);

		Box horizontalBox_72 = Box.createHorizontalBox();
		verticalBox_40.add(horizontalBox_72);

		JLabel lblKlasse_1 = new JLabel("Klasse:");
		horizontalBox_72.add(lblKlasse_1);

		labelGegnerKlasse = DefaultComponentFactory.getInstance().createLabel("[Klasse]");
		horizontalBox_72.add(labelGegnerKlasse);

		Box verticalBox_29 = Box.createVerticalBox();
		verticalBox_30.add(verticalBox_29);

		// The 10 of 10 values are placeholders until an encounter sets the enemy's own maximum and
		// life.
		gegnerLebenProgressBar = new JProgressBar();
		gegnerLebenProgressBar.setMaximum(10);
		gegnerLebenProgressBar.setValue(10);
		gegnerLebenProgressBar.setStringPainted(true);
		gegnerLebenProgressBar.setForeground(new Color(255, 51, 0));
		verticalBox_29.add(gegnerLebenProgressBar);

		Box horizontalBox_54 = Box.createHorizontalBox();
		verticalBox_28.add(horizontalBox_54);

		Box verticalBox_33 = Box.createVerticalBox();
		verticalBox_28.add(verticalBox_33);

		Box horizontalBox_62 = Box.createHorizontalBox();
		verticalBox_33.add(horizontalBox_62);

		Box verticalBox_24 = Box.createVerticalBox();
		horizontalBox_62.add(verticalBox_24);

		Component verticalStrut_45 = Box.createVerticalStrut(75);
		verticalBox_24.add(verticalStrut_45);

		Box verticalBox_32 = Box.createVerticalBox();
		horizontalBox_62.add(verticalBox_32);

		Component verticalStrut_46 = Box.createVerticalStrut(5);
		verticalBox_32.add(verticalStrut_46);

		Box horizontalBox_61 = Box.createHorizontalBox();
		verticalBox_32.add(horizontalBox_61);

		// Receives appended lines from bewegeSpieler and from all three timers. It is cleared when
		// a fight ends by death, flight or the last kill.
		kampfLogBoxJTextArea = new JTextArea(5,40);	
		kampfLogBoxJTextArea.setTabSize(1);
		JScrollPane scrollPane = new JScrollPane(kampfLogBoxJTextArea);
		kampfLogBoxJTextArea.setBounds(5, 5, 0, 0);
		horizontalBox_61.add(scrollPane);
		
		kampfLogBoxJTextArea.setWrapStyleWord(true);
		kampfLogBoxJTextArea.setEditable(false);
		kampfLogBoxJTextArea.setColumns(1);
		kampfLogBoxJTextArea.setRows(1);

		Component horizontalStrut_20 = Box.createHorizontalStrut(200);
		verticalBox_32.add(horizontalStrut_20);

		Box verticalBox_34 = Box.createVerticalBox();
		horizontalBox_62.add(verticalBox_34);

		Component verticalStrut_44 = Box.createVerticalStrut(75);
		verticalBox_34.add(verticalStrut_44);

		Box verticalBox_25 = Box.createVerticalBox();
		verticalBox_28.add(verticalBox_25);

		Box horizontalBox_58 = Box.createHorizontalBox();
		verticalBox_25.add(horizontalBox_58);

		// Keeps JProgressBar's default range of 0 to 100. The enemy timer fires its attack when
		// the value reaches that maximum.
		JProgressBar gegnerAngriffszeitProgressBar = new JProgressBar();
		gegnerAngriffszeitProgressBar.setForeground(new Color(255, 153, 51));
		gegnerAngriffszeitProgressBar.setStringPainted(true);
		horizontalBox_58.add(gegnerAngriffszeitProgressBar);

		Box horizontalBox_60 = Box.createHorizontalBox();
		verticalBox_28.add(horizontalBox_60);

		Box verticalBox_27 = Box.createVerticalBox();
		horizontalBox_60.add(verticalBox_27);

		Component verticalStrut_40 = Box.createVerticalStrut(10);
		verticalBox_27.add(verticalStrut_40);

		JSeparator separator_3 = new JSeparator();
		verticalBox_27.add(separator_3);

		Component verticalStrut_43 = Box.createVerticalStrut(10);
		verticalBox_27.add(verticalStrut_43);

		Box horizontalBox_57 = Box.createHorizontalBox();
		verticalBox_27.add(horizontalBox_57);

		JButton btnAngreiffen = new JButton("Angreifen");
		horizontalBox_57.add(btnAngreiffen);
		
		JButton btnVerteidigen = new JButton("Blocken");
		horizontalBox_57.add(btnVerteidigen);
		
		JButton btnFliehen = new JButton("Fliehen");
		horizontalBox_57.add(btnFliehen);

		Box horizontalBox_55 = Box.createHorizontalBox();
		horizontalBox_57.add(horizontalBox_55);
		
		JLabel labelSpielerBild = DefaultComponentFactory.getInstance().createLabel("");
		horizontalBox_55.add(labelSpielerBild);

		Box verticalBox_31 = Box.createVerticalBox();
		verticalBox_28.add(verticalBox_31);

		Component verticalStrut_42 = Box.createVerticalStrut(20);
		verticalBox_31.add(verticalStrut_42);

		Box horizontalBox_59 = Box.createHorizontalBox();
		verticalBox_31.add(horizontalBox_59);

		// A single bar shared by the attack and block timers. Each writes its own counter into it,
		// and the text Blocke marks a block.
		JProgressBar spielerAngriffszeitProgressBar = new JProgressBar();
		
		gegnerAngriffTimer = new Timer(gegnerWartezeit,new ActionListener() {
		    public void actionPerformed(ActionEvent evt) {
		    	// Counts only while at or below 100, and resets to 0 on each attack. The player's
		    	// hits subtract 20, so the counter can go negative; the bar then shows 0 and the
		    	// next attack comes later. Example: at 50, a player hit sets it to 30, which costs
		    	// the enemy 20 more ticks, or 600 ms.
		    	if(gegnerAngriffZeitZaehler<=100) 
				{
					gegnerAngriffszeitProgressBar.setValue(++gegnerAngriffZeitZaehler);
					
					// With the default maximum of 100, the attack lands on the 100th tick after a
					// reset.
					if(gegnerAngriffszeitProgressBar.getValue()>=gegnerAngriffszeitProgressBar.getMaximum()) 
					{
						//Angriff vom Gegner
						gegnerAngriffZeitZaehler=0;

						//Kampfsystem: Wieviel Schaden macht der Gegner?
						int tmpSchadenAnSpieler= ThreadLocalRandom.current().nextInt(Gegner.getMinDmg(), Gegner.getMaxDmg());
						
						//Verteilung des Schadens
						Spieler.lebenspunkte -= tmpSchadenAnSpieler;
						// The damage comes from nextInt(min, max), so max itself is never rolled,
						// and minDmg must be below maxDmg or nextInt throws. Lebenspunkte is
						// lowered directly and may drop below zero, while the bar clamps to its
						// minimum of 0.
						spielerLebenspunkteProgressBar.setValue(Spieler.getLp());
						// Each enemy hit pushes the player's attack charge back by 20 ticks, about
						// 200 ms at 10 ms per tick.
						spielerAngriffZeitZaehler = spielerAngriffZeitZaehler-20;
						
						//Log writing	
						kampfLogBoxJTextArea.append("\n " + Gegner.getNamen()+ " verursacht: " + tmpSchadenAnSpieler);
						
						//Game Over Wenn Spieler Tod
						if(spielerLebenspunkteProgressBar.getValue()==0)
						{
							// Death is detected through the bar rather than Spieler.lebenspunkte.
							// Because setValue clamps at 0, a hit that takes life from 3 to -2
							// still reads as 0 here.
							kampfLogBoxJTextArea.setText("");
							
							//Timer stoppen
							gegnerAngriffTimer.stop();
							// Both timers stop, the enemy bar refills and the player's counter and
							// buttons reset, so a later encounter starts clean.
							spielerAngriffTimer.stop();
							gegnerLebenProgressBar.setValue(gegnerLebenProgressBar.getMaximum());
							spielerAngriffZeitZaehler=0;
							btnAngreiffen.setEnabled(true);
							btnVerteidigen.setEnabled(true);
							
							if(spielerLebenspunkteProgressBar.getValue() <=0)
							{
								// Every game window is hidden and the main menu is shown with the
								// game-over dialog. Spieler keeps its values; Spiel Starten later
								// sets position, level and attributes again.
								System.out.println("Game Over");
								//Fenster ausblenden
								stadtInternalFrame.setVisible(false);
								itemInfoInternalFrame.setVisible(false);
								rucksackInternalFrame.setVisible(false);
								geflohenInternalFrame.setVisible(false);
								levelupInternalFrame.setVisible(false);
								belohnungInternalFrame.setVisible(false);
								kampfinternalFrame.setVisible(false);
								statusInternalFrame.setVisible(false);
								profilInternalFrame.setVisible(false);	
								
								//Hauptmenu anzeigen und Einstellen
								hauptmenuInternalFrame.setVisible(true);
								profilInternalFrame.setVisible(false);
								navigatorinternalFrame.setVisible(false);
								
								//Game over dialog anzeigen
								gameOverInternalFrame.setVisible(true);
							}
						}
					}				
				}
		    }
		});
		
		// The player's attack charge. Angreifen starts it, and it stops itself after a single hit.
		spielerAngriffTimer = new Timer(spielerWartezeit,new ActionListener() {
			
		    public void actionPerformed(ActionEvent evt) {
		    	
		    	// Counts from 0 to 100 in 10 ms ticks. Enemy hits can push the counter below zero,
		    	// which lengthens the charge.
		    	if(spielerAngriffZeitZaehler <= 100)
		    	{
		    		spielerAngriffszeitProgressBar.setValue(++spielerAngriffZeitZaehler);
			    	if(spielerAngriffszeitProgressBar.getValue()>=spielerAngriffszeitProgressBar.getMaximum())
				    {
			    		//Angriff machen
			    		spielerAngriffZeitZaehler=0;
						// Stopping here means each hit needs a new Angreifen click. Both action
						// buttons are re-enabled a few steps below.
						spielerAngriffTimer.stop();
						// Pushes the enemy's next attack back by 20 ticks, about 600 ms at 30 ms
						// per tick.
						gegnerAngriffZeitZaehler = gegnerAngriffZeitZaehler -20;
						
						//Angriffsvorgang Simulieren
						int tmpSchadenAnGegner=Spieler.GetRandSchaden();
						
						//Verteilung des Schadens
						gegnerLebenProgressBar.setValue(gegnerLebenProgressBar.getValue()-tmpSchadenAnGegner);
						// The enemy's remaining life lives only in gegnerLebenProgressBar. The
						// damage is subtracted from the bar value, which clamps at 0, so a kill is
						// detected below by reading back 0.
						kampfLogBoxJTextArea.append("\n " + Spieler.namen + " verursacht: " + tmpSchadenAnGegner);
						btnAngreiffen.setEnabled(true);
						btnVerteidigen.setEnabled(true);
						
						//Abfragen und Handeln wenn der Gegner tot ist
						if(gegnerLebenProgressBar.getValue()==0)
						{
							// AnzahlGegnerBegegnungGeplant counts the enemies left in this
							// encounter, including the current one. At 1 the fight ends. Above 1,
							// the count is lowered and a fresh Gegner is generated while the fight
							// frame stays open.
							if(AnzahlGegnerBegegnungGeplant==1) 
							{
								kampfLogBoxJTextArea.setText("");
								gegnerAngriffszeitProgressBar.setValue(0);
								spielerAngriffszeitProgressBar.setValue(0);
								
								//Timer stoppen
								gegnerAngriffTimer.stop();
								spielerAngriffTimer.stop();
								
								//Zuruehcksetzen der Progressbars
								gegnerAngriffszeitProgressBar.setValue(0);
								spielerAngriffszeitProgressBar.setValue(0);
								gegnerAngriffZeitZaehler=0;
								
								//Belohungen Ausschütten
								labelBelohnungGold.setText(""+Gegner.getGold());
								// Experience is added before the reward frame is shown. Showing it
								// activates the frame, and its listener checks for a level-up
								// against the new total.
								Spieler.addErfahrungspunkte(Gegner.getBelohnungErfahrungspunkte());
								belohnungInternalFrame.setVisible(true);
								Spieler.addGold(Gegner.getGold());
								
								// Hiding the fight frame is what lets bewegeSpieler accept moves
								// again.
								kampfinternalFrame.setVisible(false);
							}
							else if(AnzahlGegnerBegegnungGeplant >=1) 
							{
								// The same reset and reward as the last-kill branch, but the fight
								// continues with the next enemy.
								kampfLogBoxJTextArea.setText("");
								gegnerAngriffszeitProgressBar.setValue(0);
								spielerAngriffszeitProgressBar.setValue(0);
								
								//Timer stoppen
								gegnerAngriffTimer.stop();
								spielerAngriffTimer.stop();
								
								//Zuruehcksetzen der Progressbars
								gegnerAngriffszeitProgressBar.setValue(0);
								spielerAngriffszeitProgressBar.setValue(0);
								gegnerAngriffZeitZaehler=0;
								
								//Naechsten Gegner generieren
								AnzahlGegnerBegegnungGeplant--;
								
								//Belohungen Ausschütten
								labelBelohnungGold.setText(""+Gegner.getGold());
								Spieler.addErfahrungspunkte(Gegner.getBelohnungErfahrungspunkte());
								belohnungInternalFrame.setVisible(true);
								Spieler.addGold(Gegner.getGold());
								
								System.out.println("Starte Kampfsim anzahl Gegner: " + AnzahlGegnerBegegnungGeplant);
								// The enemy timer restarts at once for the next enemy, while the
								// player's timer stays stopped until Angreifen is clicked again.
								gegnerAngriffTimer.start();
								
								// The new enemy's bar maximum is set before its life, as in
								// bewegeSpieler, so the value is not clamped to the old maximum.
								Gegner=null;
								Gegner= new Gegner();
								Gegner.GeneriereStats(Spieler.getLevel());
								
								labelGegnerNamen.setText(Gegner.namen + " level: " + Gegner.level);
								labelGegnerKlasse.setText(Gegner.getKlassenNamen() + " Rasse: " + Gegner.rassenNamen);
								gegnerLebenProgressBar.setMaximum(Gegner.getMaxLebenspunkte());
								gegnerLebenProgressBar.setValue(Gegner.getLebenspunkte());
								labelGegnerBild.setIcon(gegnerAvatar[Gegner.getKlassenId()]);
								kampfinternalFrame.setTitle(Spieler.getNamen() + " gegen " +  Gegner.getNamen());
	
								kampfLogBoxJTextArea.append(Gegner.getNamen() + " taucht auf!");	
							}
							
						}
				    }
		    	}
		    }

			
		});
		
		// Clears any Blocke text so the bar shows its percentage again. Both action buttons stay
		// disabled until the attack timer finishes its charge.
		btnAngreiffen.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				spielerAngriffszeitProgressBar.setString(null);
				btnAngreiffen.setEnabled(false);
				btnVerteidigen.setEnabled(false);
				spielerAngriffTimer.start();
			}
		});
		
		// Only Blocken itself is disabled. It is enabled again when an attack completes, on a
		// successful flight or on death.
		btnVerteidigen.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				spielerAngriffszeitProgressBar.setString("Blocke");
				btnVerteidigen.setEnabled(false);
				spielerVerteidigungsTimer.start();
			}
		});
		
		// Assigned after the Blocken listener was registered. That listener reads the field only
		// when the button is clicked, by which time the field is set.
		spielerVerteidigungsTimer = new Timer(spielerWartezeit,new ActionListener()
				{
					public void actionPerformed(ActionEvent evt)
					{
						if(spielerVerteidigungsZeitZaehler <=100) {
							spielerAngriffszeitProgressBar.setValue(++spielerVerteidigungsZeitZaehler);
							
							if(spielerAngriffszeitProgressBar.getValue()>=spielerAngriffszeitProgressBar.getMaximum())
							{
								spielerVerteidigungsZeitZaehler= 0;
								spielerVerteidigungsTimer.stop();
								
								// A completed block costs 0 to lpMax/20 life, drawn with
								// nextInt(0, lpMax/20 + 1). Example: lpMax 60 gives 0 to 3; with
								// lpMax below 20, lpMax/20 is 0 and the cost is always 0.
								int tmpSchadenAnSpieler= ThreadLocalRandom.current().nextInt(0, (Spieler.getLpMax()/20 + 1));
								System.out.println(tmpSchadenAnSpieler);
								
								//Schaden am Spieler
								Spieler.lebenspunkte -= tmpSchadenAnSpieler;
								spielerLebenspunkteProgressBar.setValue(Spieler.getLp());
								
								kampfLogBoxJTextArea.append("\n " + Gegner.getNamen()+" verursacht: "+tmpSchadenAnSpieler);
								kampfLogBoxJTextArea.append("\n " + Spieler.namen+" versucht zu blocken.");
								spielerAngriffszeitProgressBar.setString("Blocke");
							}
						}
						
					}
				});

		spielerAngriffszeitProgressBar.setForeground(new Color(255, 153, 51));
		spielerAngriffszeitProgressBar.setStringPainted(true);
		horizontalBox_59.add(spielerAngriffszeitProgressBar);

		// nextInt(0, chance) returns 0 to chance-1, and only 1 escapes. With getChanceAufFlucht()
		// at 4, one try in four succeeds, and the bound must be positive for nextInt. A failed try
		// only adds a log line while the enemy keeps charging.
		btnFliehen.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent evt)
					{
						//Das Fliehen feature
						int randFlucht = ThreadLocalRandom.current().nextInt(0, Gegner.getChanceAufFlucht());
						
						// On success both timers stop and both charges reset. The enemy bar is
						// left as it is, because the next encounter sets its maximum and value
						// anew.
						if(randFlucht == 1) {
							kampfLogBoxJTextArea.setText("");
							
							//Timer stoppen
							gegnerAngriffTimer.stop();
							spielerAngriffTimer.stop();
							
							//Zuruehcksetzen der Progressbars
							gegnerAngriffszeitProgressBar.setValue(0);
							spielerAngriffszeitProgressBar.setValue(0);
							gegnerAngriffZeitZaehler=0;
							spielerAngriffZeitZaehler=0;
							btnAngreiffen.setEnabled(true);
							btnVerteidigen.setEnabled(true);
							
							geflohenInternalFrame.setVisible(true);
							kampfinternalFrame.setVisible(false);
						} else {
							kampfLogBoxJTextArea.append("\n " + Spieler.namen + " hat versucht zu Fliehen!");
						}
						
					}
					
				});
		
		kampfinternalFrame.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameActivated(InternalFrameEvent e) {

			}
		});
		
		// A small help window opened by the ? button in the navigator.
		JInternalFrame legendeinternalFrame = new JInternalFrame("Legende");
		legendeinternalFrame.setBounds(540, 0, 158, 181);
		desktopPane.add(legendeinternalFrame);

		JPanel panel_9 = new JPanel();
		panel_9.setBackground(new Color(204, 204, 204));
		legendeinternalFrame.getContentPane().add(panel_9, BorderLayout.SOUTH);

		Box verticalBox_26 = Box.createVerticalBox();
		panel_9.add(verticalBox_26);

		Box horizontalBox_51 = Box.createHorizontalBox();
		verticalBox_26.add(horizontalBox_51);

		Component verticalStrut_39 = Box.createVerticalStrut(20);
		horizontalBox_51.add(verticalStrut_39);

		Box horizontalBox_48 = Box.createHorizontalBox();
		verticalBox_26.add(horizontalBox_48);
		
		JList legendeList = new JList();
		horizontalBox_48.add(legendeList);
		legendeList.setModel(new AbstractListModel() {
			String[] values = new String[] {"P = Spieler Position", "S = Stadt / Dorf", "W = Wald"};
			public int getSize() {
				return values.length;
			}
			public Object getElementAt(int index) {
				return values[index];
			}
		});

		Box horizontalBox_49 = Box.createHorizontalBox();
		verticalBox_26.add(horizontalBox_49);

		Component verticalStrut_37 = Box.createVerticalStrut(20);
		horizontalBox_49.add(verticalStrut_37);

		Box horizontalBox_50 = Box.createHorizontalBox();
		verticalBox_26.add(horizontalBox_50);

		JButton btnSchliessen = new JButton("schliessen");
		btnSchliessen.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				legendeinternalFrame.setVisible(false);
			}
		});
		horizontalBox_50.add(btnSchliessen);
		
		//Neuer Abenteuerrer FEnster
		JInternalFrame neuerAbenteurerInternalFrame = new JInternalFrame("Neuer Abenteurer");
		neuerAbenteurerInternalFrame.setBounds(300, 275, 376, 366);
		desktopPane.add(neuerAbenteurerInternalFrame);

		JPanel panel = new JPanel();
		neuerAbenteurerInternalFrame.getContentPane().add(panel, BorderLayout.CENTER);

		Box verticalBox_3 = Box.createVerticalBox();
		panel.add(verticalBox_3);

		Box horizontalBox_1 = Box.createHorizontalBox();
		verticalBox_3.add(horizontalBox_1);
		
		JLabel lblNamen = DefaultComponentFactory.getInstance().createLabel("Namen:");
		horizontalBox_1.add(lblNamen);
		
		Component horizontalStrut_1 = Box.createHorizontalStrut(20);
		horizontalBox_1.add(horizontalStrut_1);
		
		Box verticalBox_1 = Box.createVerticalBox();
		horizontalBox_1.add(verticalBox_1);
		
		Component verticalStrut_2 = Box.createVerticalStrut(20);
		verticalBox_1.add(verticalStrut_2);
		
		spielerNamenTextFeld = new JTextField();
		// The default name equals the fallback that Spiel Starten uses for an empty field.
		spielerNamenTextFeld.setText("Sam");
		verticalBox_1.add(spielerNamenTextFeld);
		spielerNamenTextFeld.setColumns(10);
		
		Component verticalStrut_3 = Box.createVerticalStrut(20);
		verticalBox_1.add(verticalStrut_3);

		Box horizontalBox_2 = Box.createHorizontalBox();
		verticalBox_3.add(horizontalBox_2);

		JLabel lblKlasse = DefaultComponentFactory.getInstance().createLabel("Klasse:");
		horizontalBox_2.add(lblKlasse);

		Component horizontalStrut_2 = Box.createHorizontalStrut(20);
		horizontalBox_2.add(horizontalStrut_2);

		Box verticalBox_2 = Box.createVerticalBox();
		horizontalBox_2.add(verticalBox_2);

		Component verticalStrut_4 = Box.createVerticalStrut(20);
		verticalBox_2.add(verticalStrut_4);
		
		// Lists klassenNamen, so the selected index is the class id.
		JComboBox AuswahlKlassenNamen = new JComboBox();
		
		AuswahlKlassenNamen.setModel(new DefaultComboBoxModel(klassenNamen));
		AuswahlKlassenNamen.setSelectedIndex(0);
		verticalBox_2.add(AuswahlKlassenNamen);
		

		Component verticalStrut_5 = Box.createVerticalStrut(20);
		verticalBox_2.add(verticalStrut_5);

		Box horizontalBox_3 = Box.createHorizontalBox();
		verticalBox_3.add(horizontalBox_3);
		
		JLabel lblAttribute = DefaultComponentFactory.getInstance().createLabel("Attribute:");
		horizontalBox_3.add(lblAttribute);
		
		Component horizontalStrut_3 = Box.createHorizontalStrut(20);
		horizontalBox_3.add(horizontalStrut_3);
		
		Box horizontalBox_4 = Box.createHorizontalBox();
		horizontalBox_3.add(horizontalBox_4);
		
		Box verticalBox_5 = Box.createVerticalBox();
		horizontalBox_4.add(verticalBox_5);
		
		Component verticalStrut_11 = Box.createVerticalStrut(20);
		verticalBox_5.add(verticalStrut_11);
		
		Box horizontalBox_5 = Box.createHorizontalBox();
		verticalBox_5.add(horizontalBox_5);
		
		JLabel lblStaerke = DefaultComponentFactory.getInstance().createLabel("Stärke:");
		horizontalBox_5.add(lblStaerke);
		
		Component verticalStrut_12 = Box.createVerticalStrut(5);
		verticalBox_5.add(verticalStrut_12);
		
		Box horizontalBox_6 = Box.createHorizontalBox();
		verticalBox_5.add(horizontalBox_6);
		
		JLabel lblVitalitaet = DefaultComponentFactory.getInstance().createLabel("Vitalität: ");
		horizontalBox_6.add(lblVitalitaet);
		
		Component verticalStrut_13 = Box.createVerticalStrut(5);
		verticalBox_5.add(verticalStrut_13);
		
		Box horizontalBox_7 = Box.createHorizontalBox();
		verticalBox_5.add(horizontalBox_7);
		
		JLabel lblIntellekt = DefaultComponentFactory.getInstance().createLabel("Intellekt:");
		horizontalBox_7.add(lblIntellekt);
		
		Component verticalStrut_14 = Box.createVerticalStrut(5);
		verticalBox_5.add(verticalStrut_14);
		
		Box horizontalBox_8 = Box.createHorizontalBox();
		verticalBox_5.add(horizontalBox_8);
		
		JLabel lblAgilitaet = DefaultComponentFactory.getInstance().createLabel("Agilität:");
		horizontalBox_8.add(lblAgilitaet);
		
		Component horizontalStrut_5 = Box.createHorizontalStrut(20);
		horizontalBox_4.add(horizontalStrut_5);
		
		Box verticalBox_4 = Box.createVerticalBox();
		horizontalBox_4.add(verticalBox_4);
		
		Component verticalStrut_9 = Box.createVerticalStrut(20);
		verticalBox_4.add(verticalStrut_9);
		
		// Each attribute bar runs 0 to 10 and shows the chosen class's preset. Spiel Starten
		// copies the bar values into Spieler.
		JProgressBar FormSpielerStaerke = new JProgressBar();
		
		FormSpielerStaerke.setMaximum(10);
		verticalBox_4.add(FormSpielerStaerke);
		FormSpielerStaerke.setValue(5);
		
		Component verticalStrut_6 = Box.createVerticalStrut(12);
		verticalBox_4.add(verticalStrut_6);
		
		JProgressBar FormSpielerVitalitaet = new JProgressBar();

		FormSpielerVitalitaet.setMaximum(10);
		FormSpielerVitalitaet.setValue(5);
		verticalBox_4.add(FormSpielerVitalitaet);
		
		Component verticalStrut_7 = Box.createVerticalStrut(12);
		verticalBox_4.add(verticalStrut_7);
		
		JProgressBar FormSpielerIntellekt = new JProgressBar();
		
		FormSpielerIntellekt.setMaximum(10);
		FormSpielerIntellekt.setValue(5);
		verticalBox_4.add(FormSpielerIntellekt);
		
		Component verticalStrut_8 = Box.createVerticalStrut(12);
		verticalBox_4.add(verticalStrut_8);
		
		JProgressBar FormSpielerAgilitaet = new JProgressBar();
		
		FormSpielerAgilitaet.setMaximum(10);
		FormSpielerAgilitaet.setValue(5);
		verticalBox_4.add(FormSpielerAgilitaet);
		
		Component horizontalStrut_4 = Box.createHorizontalStrut(20);
		horizontalBox_4.add(horizontalStrut_4);
		
		Box horizontalBox_10 = Box.createHorizontalBox();
		verticalBox_3.add(horizontalBox_10);

		Box verticalBox_6 = Box.createVerticalBox();
		horizontalBox_10.add(verticalBox_6);

		Component verticalStrut_10 = Box.createVerticalStrut(20);
		verticalBox_6.add(verticalStrut_10);

		Box horizontalBox_11 = Box.createHorizontalBox();
		verticalBox_6.add(horizontalBox_11);

		// Fires for both the deselected and the selected item on every change. Both calls read
		// getSelectedIndex, so the bars end on the new class's presets. Example: choosing Magier
		// (2) sets Staerke 5, Vitalitaet 3, Intellekt 10 and Agilitaet 7.
		AuswahlKlassenNamen.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				System.out.println(e.getItem() + " " + e.getStateChange());
				FormSpielerKlasseID=AuswahlKlassenNamen.getSelectedIndex();
				
				switch(FormSpielerKlasseID) {
				case(0): FormSpielerStaerke.setValue(5); FormSpielerVitalitaet.setValue(5); 
						FormSpielerIntellekt.setValue(5); FormSpielerAgilitaet.setValue(5); break;
				case(1): FormSpielerStaerke.setValue(10); FormSpielerVitalitaet.setValue(6); 
						FormSpielerIntellekt.setValue(4); FormSpielerAgilitaet.setValue(5); break;
				case(2): FormSpielerStaerke.setValue(5); FormSpielerVitalitaet.setValue(3); 
						FormSpielerIntellekt.setValue(10); FormSpielerAgilitaet.setValue(7); break;
				case(3): FormSpielerStaerke.setValue(6); FormSpielerVitalitaet.setValue(5); 
						FormSpielerIntellekt.setValue(6); FormSpielerAgilitaet.setValue(8); break;
				
				}
			}
		});
		
		// Its listener is attached once the start bonus frame exists, further down.
		JButton btnWeiter = new JButton("Weiter");

		//Statusfenster
		statusInternalFrame = new JInternalFrame("Status");
		statusInternalFrame.setBounds(839, 487, 179, 241);
		statusInternalFrame.setIconifiable(true);
		desktopPane.add(statusInternalFrame);
		
		JPanel panel_3 = new JPanel();
		panel_3.setBackground(new Color(204, 204, 204));
		statusInternalFrame.getContentPane().add(panel_3, BorderLayout.CENTER);
		
		Box horizontalBox_15 = Box.createHorizontalBox();
		panel_3.add(horizontalBox_15);
		
		Box verticalBox_11 = Box.createVerticalBox();
		horizontalBox_15.add(verticalBox_11);
		
		Component verticalStrut_24 = Box.createVerticalStrut(12);
		verticalBox_11.add(verticalStrut_24);

		Box horizontalBox_16 = Box.createHorizontalBox();
		verticalBox_11.add(horizontalBox_16);

		JLabel lblLebenspunkte = DefaultComponentFactory.getInstance().createLabel("Lebenspunkte:");
		horizontalBox_16.add(lblLebenspunkte);

		Box horizontalBox_18 = Box.createHorizontalBox();
		verticalBox_11.add(horizontalBox_18);

		// A field, not a local, because the enemy timer, the block timer, potions and the
		// Vitalitaet button all update it.
		spielerLebenspunkteProgressBar.setStringPainted(true);
		spielerLebenspunkteProgressBar.setBackground(new Color(255, 255, 255));
		spielerLebenspunkteProgressBar.setForeground(new Color(255, 51, 0));
		horizontalBox_18.add(spielerLebenspunkteProgressBar);
		// The 50 is a placeholder. Spiel Starten sets the real value and maximum.
		spielerLebenspunkteProgressBar.setValue(50);

		Component verticalStrut_26 = Box.createVerticalStrut(20);
		verticalBox_11.add(verticalStrut_26);

		Box horizontalBox_17 = Box.createHorizontalBox();
		verticalBox_11.add(horizontalBox_17);

		JLabel lblMagiepunkte = DefaultComponentFactory.getInstance().createLabel("Magiepunkte");
		horizontalBox_17.add(lblMagiepunkte);

		Box horizontalBox_19 = Box.createHorizontalBox();
		verticalBox_11.add(horizontalBox_19);

		JProgressBar spielerMagiepunkteProgressBar = new JProgressBar();
		spielerMagiepunkteProgressBar.setStringPainted(true);
		spielerMagiepunkteProgressBar.setValue(50);
		spielerMagiepunkteProgressBar.setBackground(new Color(255, 255, 255));
		spielerMagiepunkteProgressBar.setForeground(new Color(0, 153, 255));
		horizontalBox_19.add(spielerMagiepunkteProgressBar);

		Component verticalStrut_28 = Box.createVerticalStrut(20);
		verticalBox_11.add(verticalStrut_28);

		Box horizontalBox_20 = Box.createHorizontalBox();
		verticalBox_11.add(horizontalBox_20);

		JLabel lblErfahrungspunkte = DefaultComponentFactory.getInstance().createLabel("Erfahrungspunkte:");
		horizontalBox_20.add(lblErfahrungspunkte);
		
		Box verticalBox_12 = Box.createVerticalBox();
		verticalBox_11.add(verticalBox_12);

		JProgressBar spielerErfahrungspunkteProgressBar = new JProgressBar();
		spielerErfahrungspunkteProgressBar.setStringPainted(true);
		spielerErfahrungspunkteProgressBar.setValue(50);
		spielerErfahrungspunkteProgressBar.setBackground(new Color(255, 255, 255));
		spielerErfahrungspunkteProgressBar.setForeground(new Color(0, 153, 0));
		verticalBox_12.add(spielerErfahrungspunkteProgressBar);
		
		//Profile stuff
		profilInternalFrame = new JInternalFrame();
		profilInternalFrame.setIconifiable(true);
		// Refreshes the gold label whenever the profile frame gains or loses focus. Reward code
		// adds gold without touching that label.
		profilInternalFrame.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameDeactivated(InternalFrameEvent arg0) 
			{
				labelGold.setText(""+Spieler.getGold());
			}
			public void internalFrameActivated(InternalFrameEvent e) {
				labelGold.setText(""+Spieler.getGold());
			}
		});
		
		profilInternalFrame.setBounds(0, 406, 242, 366);
		profilInternalFrame.setTitle("Profil");
		desktopPane.add(profilInternalFrame);

		JPanel panel_4 = new JPanel();
		panel_4.setBackground(new Color(204, 204, 204));
		profilInternalFrame.getContentPane().add(panel_4, BorderLayout.CENTER);

		Box verticalBox_13 = Box.createVerticalBox();
		panel_4.add(verticalBox_13);

		Box horizontalBox_21 = Box.createHorizontalBox();
		verticalBox_13.add(horizontalBox_21);

		JLabel lblLevel = DefaultComponentFactory.getInstance().createLabel("Level:");
		horizontalBox_21.add(lblLevel);

		Component horizontalStrut_6 = Box.createHorizontalStrut(20);
		horizontalBox_21.add(horizontalStrut_6);

		JLabel labelLevel = new JLabel("[level]");
		horizontalBox_21.add(labelLevel);

		Component horizontalStrut_21 = Box.createHorizontalStrut(20);
		horizontalBox_21.add(horizontalStrut_21);

		JLabel lblFreieStatpunkte = DefaultComponentFactory.getInstance().createLabel("Freie Statpunkte:");
		horizontalBox_21.add(lblFreieStatpunkte);

		Component horizontalStrut_22 = Box.createHorizontalStrut(20);
		horizontalBox_21.add(horizontalStrut_22);

		JLabel labelStatpunkte = DefaultComponentFactory.getInstance().createLabel("[statpunkte]");
		labelStatpunkte.setForeground(new Color(255, 255, 0));
		horizontalBox_21.add(labelStatpunkte);

		Box horizontalBox_22 = Box.createHorizontalBox();
		verticalBox_13.add(horizontalBox_22);

		Box verticalBox_20 = Box.createVerticalBox();
		horizontalBox_22.add(verticalBox_20);

		Component verticalStrut_30 = Box.createVerticalStrut(12);
		verticalBox_20.add(verticalStrut_30);

		JSeparator separator = new JSeparator();
		verticalBox_20.add(separator);
		separator.setForeground(Color.DARK_GRAY);

		Component verticalStrut_29 = Box.createVerticalStrut(12);
		verticalBox_20.add(verticalStrut_29);

		Box verticalBox_15 = Box.createVerticalBox();
		verticalBox_15.setAlignmentX(Component.CENTER_ALIGNMENT);
		verticalBox_13.add(verticalBox_15);

		Box horizontalBox_26 = Box.createHorizontalBox();
		verticalBox_15.add(horizontalBox_26);

		Component horizontalGlue_7 = Box.createHorizontalGlue();
		horizontalBox_26.add(horizontalGlue_7);

		JLabel lblStaerke_1 = DefaultComponentFactory.getInstance().createLabel("Stärke:");
		horizontalBox_26.add(lblStaerke_1);

		Component horizontalStrut_7 = Box.createHorizontalStrut(20);
		horizontalBox_26.add(horizontalStrut_7);

		JLabel staerkeLabel = DefaultComponentFactory.getInstance().createLabel("[staerke]");
		horizontalBox_26.add(staerkeLabel);

		Component horizontalStrut_16 = Box.createHorizontalStrut(20);
		horizontalBox_26.add(horizontalStrut_16);

		JButton btnAddStaerke = new JButton("+");
		btnAddStaerke.setAlignmentX(Component.RIGHT_ALIGNMENT);
		horizontalBox_26.add(btnAddStaerke);

		Box verticalBox_16 = Box.createVerticalBox();
		verticalBox_16.setAlignmentX(Component.CENTER_ALIGNMENT);
		verticalBox_13.add(verticalBox_16);

		Box horizontalBox_25 = Box.createHorizontalBox();
		verticalBox_16.add(horizontalBox_25);

		Component horizontalGlue_8 = Box.createHorizontalGlue();
		horizontalBox_25.add(horizontalGlue_8);

		JLabel lblVitalitaet_1 = DefaultComponentFactory.getInstance().createLabel("Vitalität:");
		horizontalBox_25.add(lblVitalitaet_1);

		Component horizontalStrut_8 = Box.createHorizontalStrut(20);
		horizontalBox_25.add(horizontalStrut_8);

		JLabel vitalitaetsLabel = DefaultComponentFactory.getInstance().createLabel("[vitalitaet]");
		horizontalBox_25.add(vitalitaetsLabel);

		Component horizontalStrut_17 = Box.createHorizontalStrut(20);
		horizontalBox_25.add(horizontalStrut_17);

		JButton btnAddVitalitaet = new JButton("+");
		
		// Each + button spends one free stat point, and only when one is available. Vitalitaet has
		// Spieler recompute the life maximum, and the bar's maximum follows.
		btnAddVitalitaet.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if(Spieler.getStatpunkte()>0) {
					Spieler.vitalitaet++;
					Spieler.setLpMax();
					spielerLebenspunkteProgressBar.setMaximum(Spieler.getLpMax());
					Spieler.setStatpunkte(Spieler.getStatpunkte()-1);
					vitalitaetsLabel.setText(""+Spieler.getVitalitaet());
					labelStatpunkte.setText(""+Spieler.getStatpunkte());

				}
			}
		});
		
		btnAddVitalitaet.setAlignmentX(Component.RIGHT_ALIGNMENT);
		horizontalBox_25.add(btnAddVitalitaet);

		Box verticalBox_17 = Box.createVerticalBox();
		verticalBox_17.setAlignmentX(Component.CENTER_ALIGNMENT);
		verticalBox_13.add(verticalBox_17);

		Box horizontalBox_24 = Box.createHorizontalBox();
		verticalBox_17.add(horizontalBox_24);

		Component horizontalGlue_9 = Box.createHorizontalGlue();
		horizontalBox_24.add(horizontalGlue_9);

		JLabel lblIntellekt_1 = DefaultComponentFactory.getInstance().createLabel("Intellekt:");
		horizontalBox_24.add(lblIntellekt_1);

		Component horizontalStrut_9 = Box.createHorizontalStrut(20);
		horizontalBox_24.add(horizontalStrut_9);

		JLabel intellektLabel = DefaultComponentFactory.getInstance().createLabel("[intellekt]");
		horizontalBox_24.add(intellektLabel);

		Component horizontalStrut_18 = Box.createHorizontalStrut(20);
		horizontalBox_24.add(horizontalStrut_18);

		JButton btnAddIntellekt = new JButton("+");
		// Intellekt has Spieler recompute the magic maximum, and the magic bar's maximum follows,
		// at the cost of one free stat point.
		btnAddIntellekt.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if(Spieler.getStatpunkte()>0) {
					Spieler.intellekt++;
					Spieler.setMpMax();
					spielerMagiepunkteProgressBar.setMaximum(Spieler.getMpMax());
					Spieler.setStatpunkte(Spieler.getStatpunkte()-1);
					intellektLabel.setText(""+Spieler.getIntellekt());
					labelStatpunkte.setText(""+Spieler.getStatpunkte());

				}
			}
		});
		
		btnAddIntellekt.setAlignmentX(Component.RIGHT_ALIGNMENT);
		horizontalBox_24.add(btnAddIntellekt);

		Box verticalBox_18 = Box.createVerticalBox();
		verticalBox_18.setAlignmentX(Component.CENTER_ALIGNMENT);
		verticalBox_13.add(verticalBox_18);

		Box horizontalBox_23 = Box.createHorizontalBox();
		verticalBox_18.add(horizontalBox_23);

		Component horizontalGlue_10 = Box.createHorizontalGlue();
		horizontalBox_23.add(horizontalGlue_10);

		JLabel lblAgilitaet_1 = DefaultComponentFactory.getInstance().createLabel("Agilität:");
		horizontalBox_23.add(lblAgilitaet_1);

		Component horizontalStrut_10 = Box.createHorizontalStrut(20);
		horizontalBox_23.add(horizontalStrut_10);

		JLabel agilitaetLabel = DefaultComponentFactory.getInstance().createLabel("[agilitaet]");
		horizontalBox_23.add(agilitaetLabel);

		Component horizontalStrut_19 = Box.createHorizontalStrut(20);
		horizontalBox_23.add(horizontalStrut_19);

		JButton btnAddAgilitaet = new JButton("+");
		
		btnAddAgilitaet.setAlignmentX(Component.RIGHT_ALIGNMENT);
		horizontalBox_23.add(btnAddAgilitaet);

		Box horizontalBox_27 = Box.createHorizontalBox();
		verticalBox_13.add(horizontalBox_27);

		Box verticalBox_21 = Box.createVerticalBox();
		horizontalBox_27.add(verticalBox_21);

		Component verticalStrut_31 = Box.createVerticalStrut(12);
		verticalBox_21.add(verticalStrut_31);

		JSeparator separator_2 = new JSeparator();
		separator_2.setForeground(Color.DARK_GRAY);
		verticalBox_21.add(separator_2);

		Component verticalStrut_32 = Box.createVerticalStrut(12);
		verticalBox_21.add(verticalStrut_32);

		Box horizontalBox_28 = Box.createHorizontalBox();
		verticalBox_13.add(horizontalBox_28);

		JLabel lblSchaden = DefaultComponentFactory.getInstance().createLabel("Schaden:");
		horizontalBox_28.add(lblSchaden);

		Component horizontalStrut_11 = Box.createHorizontalStrut(20);
		horizontalBox_28.add(horizontalStrut_11);

		JLabel minMaxDmgLabel = DefaultComponentFactory.getInstance().createLabel("[minDmg-maxDmg]");
		horizontalBox_28.add(minMaxDmgLabel);
		
		// Each Staerke point raises only maxDmg by 1, so for example 3 - 8 becomes 3 - 9. The
		// label shows both bounds.
		btnAddStaerke.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if(Spieler.getStatpunkte()>0) {
					Spieler.staerke++;
					Spieler.setMaxDmg(Spieler.getMaxDmg()+1);
					Spieler.setStatpunkte(Spieler.getStatpunkte()-1);
					staerkeLabel.setText(""+Spieler.getStaerke());
					labelStatpunkte.setText(""+Spieler.getStatpunkte());
					minMaxDmgLabel.setText(Spieler.getMinDmg() + " - " + Spieler.getMaxDmg());

				}
			}
		});
		

		Box horizontalBox_29 = Box.createHorizontalBox();
		verticalBox_13.add(horizontalBox_29);

		JLabel lblVerteidigung = DefaultComponentFactory.getInstance().createLabel("Verteidigung:");
		horizontalBox_29.add(lblVerteidigung);

		Component horizontalStrut_12 = Box.createHorizontalStrut(20);
		horizontalBox_29.add(horizontalStrut_12);

		JLabel verteidigungLabel = DefaultComponentFactory.getInstance().createLabel("[verteidigung]");
		horizontalBox_29.add(verteidigungLabel);

		// Defence is set from the armour flag alone: 5 with armour equipped, 0 without. The label
		// then shows that value.
		btnAddAgilitaet.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if(Spieler.getStatpunkte()>0) {
					Spieler.agilitaet++;
					Spieler.setVerteidigung(Spieler.isRuestungAusgeruestet() ? 5 : 0);
					Spieler.setStatpunkte(Spieler.getStatpunkte()-1);
					agilitaetLabel.setText(""+Spieler.getAgilitaet());
					labelStatpunkte.setText(""+Spieler.getStatpunkte());
					verteidigungLabel.setText(""+Spieler.getVerteidigung());
				}
			}
		});

		Box horizontalBox_36 = Box.createHorizontalBox();
		verticalBox_13.add(horizontalBox_36);

		Box verticalBox_9 = Box.createVerticalBox();
		horizontalBox_36.add(verticalBox_9);

		Component verticalStrut_25 = Box.createVerticalStrut(12);
		verticalBox_9.add(verticalStrut_25);

		JSeparator separator_1 = new JSeparator();
		separator_1.setForeground(Color.DARK_GRAY);
		verticalBox_9.add(separator_1);

		Component verticalStrut_27 = Box.createVerticalStrut(12);
		verticalBox_9.add(verticalStrut_27);

		Box horizontalBox_37 = Box.createHorizontalBox();
		verticalBox_13.add(horizontalBox_37);
		
		JLabel lblGold = DefaultComponentFactory.getInstance().createLabel("Gold:");
		
		horizontalBox_37.add(lblGold);
		
		Component horizontalStrut_13 = Box.createHorizontalStrut(5);
		horizontalBox_37.add(horizontalStrut_13);
		
		
		horizontalBox_37.add(labelGold);

		Box horizontalBox_35 = Box.createHorizontalBox();
		verticalBox_13.add(horizontalBox_35);

		JLabel lblErfahrungspunkte_1 = new JLabel("Erfahrungspunkte:");
		horizontalBox_35.add(lblErfahrungspunkte_1);
		
		Component horizontalStrut_14 = Box.createHorizontalStrut(5);
		horizontalBox_35.add(horizontalStrut_14);
		
		JLabel labelErfahrungspunkte = DefaultComponentFactory.getInstance().createLabel("[epMinMax]");
		horizontalBox_35.add(labelErfahrungspunkte);

		Box verticalBox_38 = Box.createVerticalBox();
		horizontalBox_35.add(verticalBox_38);

		Box horizontalBox_70 = Box.createHorizontalBox();
		verticalBox_13.add(horizontalBox_70);

		Box verticalBox_39 = Box.createVerticalBox();
		horizontalBox_70.add(verticalBox_39);

		Component verticalStrut_52 = Box.createVerticalStrut(12);
		verticalBox_39.add(verticalStrut_52);

		JSeparator separator_4 = new JSeparator();
		separator_4.setForeground(Color.DARK_GRAY);
		verticalBox_39.add(separator_4);

		Component verticalStrut_55 = Box.createVerticalStrut(12);
		verticalBox_39.add(verticalStrut_55);
		
		// Runs on every activation of the reward frame, including the one caused by showing it
		// after a kill. When EP reach the maximum, the level rises by one, EP are reset, the new
		// maximum is computed, stat points are granted and the level-up frame is shown. Only one
		// level is gained per activation.
		belohnungInternalFrame.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameActivated(InternalFrameEvent e) {
				spielerErfahrungspunkteProgressBar.setValue(Spieler.getEp());
				labelErfahrungspunkte.setText(""+Spieler.getEp()+" / "+Spieler.getEpMax());
				
				if(Spieler.getEp()>=Spieler.getEpMax()) {
					Spieler.setLevel(Spieler.getLevel()+1);
					Spieler.resetEp();
					Spieler.setEpMax();
					Spieler.addStatpunkte();
					levelupInternalFrame.setVisible(true);

					labelLevel.setText(""+Spieler.getLevel());
					labelErfahrungspunkte.setText(""+Spieler.getEp()+" / "+Spieler.getEpMax());
					spielerErfahrungspunkteProgressBar.setValue(Spieler.getEp());
					spielerErfahrungspunkteProgressBar.setMaximum(Spieler.getEpMax());
					labelStatpunkte.setText(""+Spieler.getStatpunkte());

				}
				
				System.out.println("Spieler besitzt: "+Spieler.getGold());
			}
		});
		
		//Top Menu
		JPanel topMenu = new JPanel();
		topMenu.setBounds(0, 0, 1018, 49);
		desktopPane.add(topMenu);
		topMenu.setBackground(new Color(240, 240, 240));
		topMenu.setLayout(new BoxLayout(topMenu, BoxLayout.X_AXIS));

		Box horizontalBox = Box.createHorizontalBox();
		topMenu.add(horizontalBox);

		Component horizontalStrut = Box.createHorizontalStrut(10);
		horizontalBox.add(horizontalStrut);

		Box verticalBox = Box.createVerticalBox();
		horizontalBox.add(verticalBox);

		Component verticalStrut = Box.createVerticalStrut(10);
		verticalBox.add(verticalStrut);

		JButton btnZurueck = new JButton("Zurück");
		verticalBox.add(btnZurueck);
		btnZurueck.setHorizontalAlignment(SwingConstants.LEFT);

		Component verticalStrut_1 = Box.createVerticalStrut(10);
		verticalBox.add(verticalStrut_1);

		// The second creation step, opened by Weiter, where one start bonus is chosen.
		JInternalFrame startVorteilInternalFrame = new JInternalFrame("Startvorteil");
		startVorteilInternalFrame.setBounds(383, 262, 220, 316);
		desktopPane.add(startVorteilInternalFrame);

		// Moves from the name and class form to the start bonus choice. The form's values stay in
		// place for Spiel Starten.
		btnWeiter.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				neuerAbenteurerInternalFrame.setVisible(false);
				startVorteilInternalFrame.setVisible(true);
			}
		});
		horizontalBox_11.add(btnWeiter);

		JPanel panel_2 = new JPanel();
		startVorteilInternalFrame.getContentPane().add(panel_2, BorderLayout.CENTER);

		Box verticalBox_23 = Box.createVerticalBox();
		panel_2.add(verticalBox_23);

		Box horizontalBox_30 = Box.createHorizontalBox();
		verticalBox_23.add(horizontalBox_30);

		Box verticalBox_8 = Box.createVerticalBox();
		horizontalBox_30.add(verticalBox_8);

		Component verticalStrut_21 = Box.createVerticalStrut(20);
		verticalBox_8.add(verticalStrut_21);

		
		JLabel lblWaehleEinenStartvorteil = DefaultComponentFactory.getInstance().createLabel("Wähle einen Startvorteil:");
		verticalBox_8.add(lblWaehleEinenStartvorteil);

		Component verticalStrut_22 = Box.createVerticalStrut(20);
		verticalBox_8.add(verticalStrut_22);

		Box horizontalBox_32 = Box.createHorizontalBox();
		verticalBox_23.add(horizontalBox_32);

		Box verticalBox_10 = Box.createVerticalBox();
		horizontalBox_32.add(verticalBox_10);

		Component verticalStrut_33 = Box.createVerticalStrut(20);
		verticalBox_10.add(verticalStrut_33);

		Box horizontalBox_34 = Box.createHorizontalBox();
		verticalBox_10.add(horizontalBox_34);

		JList startVorteilList = new JList();
		// Tracks the chosen bonus index. It is -1 only while the list has no selection.
		startVorteilList.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				selectedStartVorteilItem = startVorteilList.getSelectedIndex();
				if(selectedStartVorteilItem > 0) {
					System.out.println("StartVorteilList Index: " + selectedStartVorteilItem);
				}
			}
		});
		
		horizontalBox_34.add(startVorteilList);
		startVorteilList.setModel(new AbstractListModel() {
			String[] values = startVorteile;
			public int getSize() {
				return values.length;
			}
			public Object getElementAt(int index) {
				return values[index];
			}
		});
		
		// Preselects Kein Start Vorteil, so Spiel Starten sees index 0 when the player picks
		// nothing.
		startVorteilList.setSelectedIndex(0);

		Component verticalStrut_34 = Box.createVerticalStrut(20);
		verticalBox_10.add(verticalStrut_34);

		Box horizontalBox_33 = Box.createHorizontalBox();
		verticalBox_23.add(horizontalBox_33);

		Box verticalBox_19 = Box.createVerticalBox();
		horizontalBox_33.add(verticalBox_19);

		Component verticalStrut_23 = Box.createVerticalStrut(20);
		verticalBox_19.add(verticalStrut_23);

		Box horizontalBox_31 = Box.createHorizontalBox();
		verticalBox_19.add(horizontalBox_31);

		JButton btnSpielStarten = new JButton("Spiel Starten");
		
		horizontalBox_31.add(btnSpielStarten);

		//Hauptmenue
		hauptmenuInternalFrame = new JInternalFrame("Hauptmenü");
		hauptmenuInternalFrame.setBounds(363, 535, 262, 144);
		desktopPane.add(hauptmenuInternalFrame);

		// internalFrameOpened fires only the first time the frame is shown. That happens at
		// program start, and it hides the top menu.
		hauptmenuInternalFrame.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameOpened(InternalFrameEvent e) {
				//Disabled untermenu
				topMenu.setVisible(false);
			}
		});

		JPanel panel_1 = new JPanel();
		hauptmenuInternalFrame.getContentPane().add(panel_1, BorderLayout.CENTER);

		Box horizontalBox_9 = Box.createHorizontalBox();
		panel_1.add(horizontalBox_9);

		Box verticalBox_7 = Box.createVerticalBox();
		horizontalBox_9.add(verticalBox_7);

		Box horizontalBox_13 = Box.createHorizontalBox();
		verticalBox_7.add(horizontalBox_13);

		Component horizontalGlue_2 = Box.createHorizontalGlue();
		horizontalBox_13.add(horizontalGlue_2);

		Component horizontalGlue_3 = Box.createHorizontalGlue();
		horizontalBox_13.add(horizontalGlue_3);

		Component verticalStrut_17 = Box.createVerticalStrut(20);
		verticalBox_7.add(verticalStrut_17);

		Box horizontalBox_12 = Box.createHorizontalBox();
		verticalBox_7.add(horizontalBox_12);

		Component horizontalGlue_1 = Box.createHorizontalGlue();
		horizontalBox_12.add(horizontalGlue_1);

		// Starts character creation by showing the top menu and the name and class form.
		JButton btnNeuesSpiel = new JButton("Neues Spiel");
		btnNeuesSpiel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				topMenu.setVisible(true);
				hauptmenuInternalFrame.setVisible(false);
				neuerAbenteurerInternalFrame.setVisible(true);
			}
		});
		horizontalBox_12.add(btnNeuesSpiel);

		Component horizontalGlue = Box.createHorizontalGlue();
		horizontalBox_12.add(horizontalGlue);

		Component verticalStrut_18 = Box.createVerticalStrut(20);
		verticalBox_7.add(verticalStrut_18);

		Box horizontalBox_14 = Box.createHorizontalBox();
		verticalBox_7.add(horizontalBox_14);

		Component horizontalGlue_4 = Box.createHorizontalGlue();
		horizontalBox_14.add(horizontalGlue_4);

		JButton btnBeenden = new JButton("Beenden");
		btnBeenden.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Disposes the main window, together with all internal frames it contains.
				frameDradaZo.dispose();
			}
		});
		horizontalBox_14.add(btnBeenden);

		Component horizontalGlue_5 = Box.createHorizontalGlue();
		horizontalBox_14.add(horizontalGlue_5);

		Component verticalStrut_19 = Box.createVerticalStrut(20);
		verticalBox_7.add(verticalStrut_19);

		Component verticalStrut_20 = Box.createVerticalStrut(20);
		verticalBox_7.add(verticalStrut_20);

		Box horizontalBox_69 = Box.createHorizontalBox();
		verticalBox_7.add(horizontalBox_69);

		Component horizontalGlue_11 = Box.createHorizontalGlue();
		horizontalBox_69.add(horizontalGlue_11);

		JLabel lblVersion = DefaultComponentFactory.getInstance().createLabel("Version:0.75");
		horizontalBox_69.add(lblVersion);

		Component horizontalGlue_12 = Box.createHorizontalGlue();
		horizontalBox_69.add(horizontalGlue_12);
		
			//Navigator
			navigatorinternalFrame = new JInternalFrame("Welt Navigator");
			navigatorinternalFrame.setBounds(699, 0, 319, 456);
			desktopPane.add(navigatorinternalFrame);
			
			//Items im Rucksack benutzen, aus- und entruesten
			btnBenutzen.addActionListener(new ActionListener() {
				// Adds 5 to both damage bounds, but only if no weapon is equipped. It then renames
				// the node with the -Ausgeruestet suffix and notifies the model so the tree
				// repaints. Example: damage 3 - 8 becomes 8 - 13 and Dolch shows as
				// Dolch-Ausgeruestet. Clearing selectedRootItem means the next action needs a new
				// click.
				public void waffeAusruesten(MutableTreeNode node, String neuerNodeNamen) {
					if(!Spieler.isWaffeAusgeruestet()) {
						Spieler.setMinDmg(Spieler.getMinDmg()+5);
						Spieler.setMaxDmg(Spieler.getMaxDmg()+5);
						minMaxDmgLabel.setText(Spieler.getMinDmg() + " - " + Spieler.getMaxDmg());
						node.setUserObject(neuerNodeNamen);
						((DefaultTreeModel)rucksackJTree.getModel()).nodeChanged(node);
						Spieler.setWaffeAusgeruestet(true);
						selectedRootItem = null;
					}
				}
				
				// Reverses waffeAusruesten: it subtracts 5 from both bounds, restores the base
				// name and clears the equipped flag.
				public void waffeEntruesten(MutableTreeNode node, String alterNodeNamen) {
					Spieler.setMinDmg(Spieler.getMinDmg()-5);
					Spieler.setMaxDmg(Spieler.getMaxDmg()-5);
					minMaxDmgLabel.setText(Spieler.getMinDmg() + " - " + Spieler.getMaxDmg());
					node.setUserObject(alterNodeNamen);
					((DefaultTreeModel)rucksackJTree.getModel()).nodeChanged(node);
					Spieler.setWaffeAusgeruestet(false);
					selectedRootItem = null;
				}
				
				// Sets defence to a flat 5 whatever the armour is. A second armour is refused
				// while one is equipped.
				public void ausruestungAusruesten(MutableTreeNode node, String neuerNodeNamen) {
					if(!Spieler.isRuestungAusgeruestet()) {
						Spieler.setVerteidigung(5);
						verteidigungLabel.setText(""+Spieler.getVerteidigung());
						node.setUserObject(neuerNodeNamen);
						((DefaultTreeModel)rucksackJTree.getModel()).nodeChanged(node);
						Spieler.setRuestungAusgeruestet(true);
					}
				}
				
				// Resets defence to 0 and restores the node's base name, so the armour can be
				// equipped again.
				public void ausruestungEntruesten(MutableTreeNode node, String alterNodeNamen) {
					Spieler.setVerteidigung(0);
					verteidigungLabel.setText(""+Spieler.getVerteidigung());
					node.setUserObject(alterNodeNamen);
					((DefaultTreeModel)rucksackJTree.getModel()).nodeChanged(node);
					Spieler.setRuestungAusgeruestet(false);
					selectedRootItem = null;
				}
				
				// The equip state is stored in the node text: the suffix -Ausgeruestet marks an
				// equipped item, and splitting at '-' gives back the base name, so
				// Robe-Ausgeruestet gives Robe. Folder names, placeholders and unknown names match
				// no case and change nothing.
				public void actionPerformed(ActionEvent e) {
					if(selectedRootItem!=null) {
						DefaultTreeModel model = (DefaultTreeModel)rucksackJTree.getModel();
						TreePath path = rucksackJTree.getSelectionPath();
						MutableTreeNode node = (MutableTreeNode)(path.getLastPathComponent());
						
						String neuerNodeNamen = selectedRootItem + "-Ausgeruestet";
						String[] parts = selectedRootItem.split("-");
						String alterNodeNamen = parts[0];
						
						switch(selectedRootItem) {
						case("Dolch"):
						case("Stab"):
						case("Saebel"):
						case("Schwert"):
						case("Speer"):
							waffeAusruesten(node, neuerNodeNamen);
							break;
							
						case("Dolch-Ausgeruestet"):
						case("Stab-Ausgeruestet"):
						case("Saebel-Ausgeruestet"):
						case("Schwert-Ausgeruestet"):
						case("Speer-Ausgeruestet"):
							waffeEntruesten(node, alterNodeNamen);
							break;
							
						case("Schwere_Ruestung"):
						case("Robe"):
						case("Lederwams"):
						case("T_Shirt_und_Hose"):
							ausruestungAusruesten(node, neuerNodeNamen);
							break;
							
						case("Schwere_Ruestung-Ausgeruestet"):
						case("Robe-Ausgeruestet"):
						case("Lederwams-Ausgeruestet"):
						case("T_Shirt_und_Hose-Ausgeruestet"):
							ausruestungEntruesten(node, alterNodeNamen);
							break;
							
						// A potion adds half of the maximum, using integer division: lpMax 45 adds
						// 22. The potion's node is then removed.
						case("Heiltrank"):
							Spieler.lebenspunkte += Spieler.getLpMax()/2;
							spielerLebenspunkteProgressBar.setValue(Spieler.getLp());
							model.removeNodeFromParent(node);
							selectedRootItem = null;
							break;
							
						case("Magietrank"):
							Spieler.magiepunkte += Spieler.getMpMax()/2;
							spielerMagiepunkteProgressBar.setValue(Spieler.getMp());
							model.removeNodeFromParent(node);
							selectedRootItem = null;
							break;
						}
					}
				}
			});
			
			// Applies the start bonus, puts the player at (1,1), sets level 1, copies the
			// attributes from the creation form and fills every status and profile widget. It runs
			// again for each new game after a game over.
			btnSpielStarten.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// selectedStartVorteilItem is -1 only when nothing is selected. Index 0 means
					// no bonus and matches no case below.
					if(selectedStartVorteilItem>=0) {
						topMenu.setVisible(false);
						
						switch(selectedStartVorteilItem) {
						case(1): startVorteilHp=true; break;
						case(2): startVorteilMp=true; break;
						case(3): startVorteilGold=true; break;
						case(4): startVorteilDolch=true; break;
						case(5): startVorteilTrank=true; break;
						}
						
						startVorteilInternalFrame.setVisible(false);
						statusInternalFrame.setVisible(true);
						navigatorinternalFrame.setVisible(true);
						profilInternalFrame.setVisible(true);
						rucksackInternalFrame.setVisible(true);
						
						//Startwerte des Spielers
						model.setValueAt(Spieler.letztePosition, Spieler.Y, Spieler.X);
						// The tile saved under the old position has just been written back, so
						// after a game over the old P marker is gone before the player is placed
						// at (1,1).
						Spieler.X=1;
						Spieler.Y=1;
						Spieler.letztePosition=model.getValueAt(Spieler.Y, Spieler.X).toString();
						model.setValueAt("P", Spieler.Y, Spieler.X);
						Spieler.setLevel(1);
						// The attributes come from the four form bars, which hold the chosen
						// class's presets.
						Spieler.setStats(FormSpielerStaerke.getValue(), FormSpielerVitalitaet.getValue(), FormSpielerIntellekt.getValue(), FormSpielerAgilitaet.getValue());
						Spieler.setMaxStats();
						
						if(startVorteilHp) {
							// The life, gold and magic bonuses are applied after setMaxStats and
							// then cleared, so a later game does not inherit them.
							Spieler.setLp(6);
							startVorteilHp=false;
						}
						if(startVorteilGold) {
							Spieler.addGold(20);
							startVorteilGold=false;
						}
						if(startVorteilMp) {
							Spieler.setMp(2);
							startVorteilMp=false;
						}
						
						// Values and maxima of the three status bars are refreshed from Spieler.
						spielerLebenspunkteProgressBar.setValue(Spieler.getLp());
						spielerMagiepunkteProgressBar.setValue(Spieler.getMp());
						spielerErfahrungspunkteProgressBar.setValue(Spieler.getEp());
						spielerLebenspunkteProgressBar.setMaximum(Spieler.getLpMax());
						spielerMagiepunkteProgressBar.setMaximum(Spieler.getMpMax());
						spielerErfahrungspunkteProgressBar.setMaximum(Spieler.getEpMax());
						
						Spieler.setKlassenId(FormSpielerKlasseID);
						// heldenAvatar is indexed by class id 0 to 3, matching klassenNamen.
						labelSpielerBild.setIcon(heldenAvatar[Spieler.getKlassenId()]);
						Spieler.setKlassenNamen(klassenNamen[AuswahlKlassenNamen.getSelectedIndex()]);
						
						// An empty name falls back to Sam, the form's preset text.
						if(!spielerNamenTextFeld.getText().isEmpty()) {
							Spieler.setNamen(spielerNamenTextFeld.getText());
						} else {
							Spieler.setNamen("Sam");
						}
						
						//Profil befuellen
						labelLevel.setText(""+Spieler.getLevel());
						staerkeLabel.setText(""+Spieler.getStaerke());
						vitalitaetsLabel.setText(""+Spieler.getVitalitaet());
						intellektLabel.setText(""+Spieler.getIntellekt());
						agilitaetLabel.setText(""+Spieler.getAgilitaet());
						minMaxDmgLabel.setText(Spieler.getMinDmg() + " - " + Spieler.getMaxDmg());
						verteidigungLabel.setText(""+Spieler.getVerteidigung());
						labelErfahrungspunkte.setText(""+Spieler.getEp()+" / "+Spieler.getEpMax());
						labelGold.setText(""+Spieler.getGold());
						labelStatpunkte.setText(""+Spieler.getStatpunkte());
						
						profilInternalFrame.setTitle(Spieler.getNamen() + " - " + Spieler.getKlassenNamen());
					}
				}
			});
			
			JPanel panel_5 = new JPanel();
			panel_5.setBackground(new Color(204, 204, 204));
			navigatorinternalFrame.getContentPane().add(panel_5, BorderLayout.CENTER);
			
			Box verticalBox_14 = Box.createVerticalBox();
			panel_5.add(verticalBox_14);
			
			Component verticalStrut_35 = Box.createVerticalStrut(20);
			verticalBox_14.add(verticalStrut_35);
			
			Box horizontalBox_38 = Box.createHorizontalBox();
			verticalBox_14.add(horizontalBox_38);
			
			JLabel lblPosition = DefaultComponentFactory.getInstance().createLabel("Position:");
			horizontalBox_38.add(lblPosition);
			
			Component horizontalStrut_15 = Box.createHorizontalStrut(20);
			horizontalBox_38.add(horizontalStrut_15);
			
			positionTextPane = new JTextPane();
			positionTextPane.setText("[position]");
			positionTextPane.setEditable(false);
			horizontalBox_38.add(positionTextPane);
			
			Component verticalStrut_36 = Box.createVerticalStrut(20);
			verticalBox_14.add(verticalStrut_36);
			
			Box verticalBox_22 = Box.createVerticalBox();
			verticalBox_14.add(verticalBox_22);
			
			//Kartentabelle
			table = new JTable();
			table.setBorder(new MatteBorder(1, 1, 1, 1, new Color(0, 0, 0)));
			table.setEnabled(false);
			table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			table.setShowGrid(false);
			table.setRowSelectionAllowed(false);

			table.setModel(model);
			
			// Columns 0 and 11 form the blocked border and are drawn narrower than the 15-pixel
			// play columns.
			table.getColumnModel().getColumn(0).setPreferredWidth(8);
			table.getColumnModel().getColumn(0).setMinWidth(8);
			table.getColumnModel().getColumn(1).setPreferredWidth(15);
			table.getColumnModel().getColumn(1).setMinWidth(15);
			table.getColumnModel().getColumn(2).setPreferredWidth(15);
			table.getColumnModel().getColumn(2).setMinWidth(15);
			table.getColumnModel().getColumn(3).setPreferredWidth(15);
			table.getColumnModel().getColumn(3).setMinWidth(15);
			table.getColumnModel().getColumn(4).setPreferredWidth(15);
			table.getColumnModel().getColumn(4).setMinWidth(15);
			table.getColumnModel().getColumn(5).setPreferredWidth(15);
			table.getColumnModel().getColumn(5).setMinWidth(15);
			table.getColumnModel().getColumn(6).setPreferredWidth(15);
			table.getColumnModel().getColumn(6).setMinWidth(15);
			table.getColumnModel().getColumn(7).setPreferredWidth(15);
			table.getColumnModel().getColumn(7).setMinWidth(15);
			table.getColumnModel().getColumn(8).setPreferredWidth(15);
			table.getColumnModel().getColumn(8).setMinWidth(15);
			table.getColumnModel().getColumn(9).setPreferredWidth(15);
			table.getColumnModel().getColumn(9).setMinWidth(15);
			table.getColumnModel().getColumn(10).setPreferredWidth(15);
			table.getColumnModel().getColumn(10).setMinWidth(15);
			table.getColumnModel().getColumn(11).setPreferredWidth(10);
			table.getColumnModel().getColumn(11).setMinWidth(10);
			
			verticalBox_22.add(table);
			
			Box horizontalBox_39 = Box.createHorizontalBox();
			verticalBox_14.add(horizontalBox_39);
			
			Component horizontalGlue_6 = Box.createHorizontalGlue();
			horizontalBox_39.add(horizontalGlue_6);
			
			JButton btnLegende = new JButton("?");
			btnLegende.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					legendeinternalFrame.setVisible(true);
				}
			});
			horizontalBox_39.add(btnLegende);
			
			Box horizontalBox_40 = Box.createHorizontalBox();
			verticalBox_14.add(horizontalBox_40);
			
			JButton btnNorden = new JButton("Norden");
			// Each direction button passes the exact string that the switch in bewegeSpieler
			// matches; Süden passes Sueden.
			btnNorden.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					bewegeSpieler("Norden");
				}
			});
			horizontalBox_40.add(btnNorden);
			
			Box horizontalBox_41 = Box.createHorizontalBox();
			verticalBox_14.add(horizontalBox_41);
			
			Box horizontalBox_44 = Box.createHorizontalBox();
			horizontalBox_44.setAlignmentY(Component.CENTER_ALIGNMENT);
			horizontalBox_41.add(horizontalBox_44);
			
			JButton btnWesten = new JButton("Westen");
			btnWesten.addActionListener(new ActionListener() 
			{
				public void actionPerformed(ActionEvent e) 
				{
					bewegeSpieler("Westen");
				}
			});
			horizontalBox_44.add(btnWesten);
			
			Box horizontalBox_46 = Box.createHorizontalBox();
			horizontalBox_46.setAlignmentY(Component.CENTER_ALIGNMENT);
			horizontalBox_41.add(horizontalBox_46);
			
			JLabel lblWohin = DefaultComponentFactory.getInstance().createLabel("Wohin?");
			lblWohin.setAlignmentX(Component.CENTER_ALIGNMENT);
			horizontalBox_46.add(lblWohin);
			
			Box horizontalBox_45 = Box.createHorizontalBox();
			horizontalBox_45.setAlignmentY(Component.CENTER_ALIGNMENT);
			horizontalBox_41.add(horizontalBox_45);
			
			JButton btnOsten = new JButton("Osten");
			btnOsten.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					bewegeSpieler("Osten");
				}
			});
			horizontalBox_45.add(btnOsten);
			
			Box horizontalBox_43 = Box.createHorizontalBox();
			verticalBox_14.add(horizontalBox_43);
			
			JButton btnSueden = new JButton("Süden");
			btnSueden.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					bewegeSpieler("Sueden");
				}
			});
			horizontalBox_43.add(btnSueden);
			
			Component verticalStrut_38 = Box.createVerticalStrut(20);
			verticalBox_14.add(verticalStrut_38);
			
			Box horizontalBox_47 = Box.createHorizontalBox();
			verticalBox_14.add(horizontalBox_47);
			
			JButton btnKampfFensterEinblenden = new JButton("KampfFenster Einblenden");
			
			btnKampfFensterEinblenden.setBackground(Color.ORANGE);
			// Toggles the fight window; reopening is possible only once some Gegner exists.
			// bewegeSpieler checks only this frame's visibility, so hiding it during a fight makes
			// moves possible again while the timers keep running.
			btnKampfFensterEinblenden.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if(kampfinternalFrame.isVisible()) {
						kampfinternalFrame.setVisible(false);
					} else if(Gegner!=null) {
						kampfinternalFrame.setVisible(true);
					}
				}
			});
			horizontalBox_47.add(btnKampfFensterEinblenden);
			
			Box horizontalBox_42 = Box.createHorizontalBox();
			panel_5.add(horizontalBox_42);
		
		// The main menu is the first visible window, and this first opening hides the top menu.
		hauptmenuInternalFrame.setVisible(true);

		btnZurueck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Leaves character creation: the top menu, the form and the start bonus frames are
				// hidden and the main menu returns.
				topMenu.setVisible(false);
				neuerAbenteurerInternalFrame.setVisible(false);
				startVorteilInternalFrame.setVisible(false);
				hauptmenuInternalFrame.setVisible(true);
			}
		});

	}
	
}
