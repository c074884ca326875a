/*
 * Base class for the UI tests. Before each test it starts the game through Main.main and waits for
 * the visible DradaZo window. After each test it stops the opponent timer and disposes that
 * window. Swing work goes through amEdt, which runs a task on the event dispatch thread and waits
 * for the result, and warte polls conditions the same way. Finders walk the component tree, and
 * the higher helpers chain them into player actions.
 */
package com.Dradazo;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.tree.TreeNode;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Startet DradaZo vor jedem Test wie Main.main und bedient das Fenster wie ein Spieler:
 * auf dem Event-Thread, mit doClick und Mausereignissen. Surefire gibt jeder Testklasse eine frische JVM.
 */
abstract class SpielTest {

	/**
	 * Main window of the current test. It is set in starteSpiel and serves as the root for frame
	 * and button searches.
	 */
	static JFrame fenster;

	@BeforeEach
	void starteSpiel() throws Exception {
		Main.main(new String[0]);
		warte("Fenster DradaZo", () -> dradaZo() != null);
		fenster = dradaZo();
	}

	@AfterEach
	void schliesseSpiel() throws Exception {
		amEdt(() -> {
			((Timer) feld("gegnerAngriffTimer")).stop();
			fenster.dispose();
			return null;
		});
	}

	static JFrame dradaZo() {
		// Only visible frames count, so a window disposed by an earlier test is skipped.
		for (Frame f : Frame.getFrames()) {
			if (f.isVisible() && "DradaZo".equals(f.getTitle())) {
				return (JFrame) f;
			}
		}
		return null;
	}

	static <T> T amEdt(Callable<T> aufgabe) throws Exception {
		// On the EDT the task runs directly, because queueing it and waiting would block the EDT
		// on itself.
		if (SwingUtilities.isEventDispatchThread()) {
			return aufgabe.call();
		}
		FutureTask<T> t = new FutureTask<T>(aufgabe);
		SwingUtilities.invokeLater(t);
		// Exceptions from the task, assertion failures included, come back wrapped in an
		// ExecutionException. A stuck EDT ends in a TimeoutException after 20 seconds.
		return t.get(20, TimeUnit.SECONDS);
	}

	static void warte(String was, Callable<Boolean> bedingung) throws Exception {
		// Polls every 20 ms for up to 20 seconds and evaluates the condition on the EDT each time.
		long ende = System.currentTimeMillis() + 20000;
		while (!amEdt(bedingung)) {
			if (System.currentTimeMillis() > ende) {
				fail("Zeit abgelaufen: " + was);
			}
			Thread.sleep(20);
		}
	}

	static Object feld(String namen) throws Exception {
		// Reads a static field of Main by reflection, private ones included. An instance field
		// fails because null is passed as the target.
		Field f = Main.class.getDeclaredField(namen);
		f.setAccessible(true);
		return f.get(null);
	}

	static Spieler spieler() throws Exception {
		return (Spieler) feld("Spieler");
	}

	/**
	 * Depth-first search in component order, which the get(0) calls elsewhere rely on. This method
	 * does not switch threads, so callers run it inside amEdt.
	 */
	static <T extends Component> List<T> alle(Container c, Class<T> typ) {
		List<T> liste = new ArrayList<T>();
		for (Component k : c.getComponents()) {
			if (typ.isInstance(k)) {
				liste.add(typ.cast(k));
			}
			if (k instanceof Container) {
				liste.addAll(alle((Container) k, typ));
			}
		}
		return liste;
	}

	/**
	 * Returns the first internal frame with exactly that title, hidden or not. fail throws, so its
	 * return value is never used.
	 */
	static JInternalFrame rahmen(String titel) throws Exception {
		return amEdt(() -> {
			for (JInternalFrame f : alle(fenster, JInternalFrame.class)) {
				if (titel.equals(f.getTitle())) {
					return f;
				}
			}
			return fail("kein Fenster " + titel);
		});
	}

	/**
	 * Does not switch threads itself, so it is called from inside amEdt tasks.
	 */
	static JButton knopf(Container c, String text) {
		for (JButton b : alle(c, JButton.class)) {
			if (text.equals(b.getText())) {
				return b;
			}
		}
		return fail("kein Knopf " + text);
	}

	static JInternalFrame kampf() throws Exception {
		// The fight frame is the internal frame holding the first Angreifen button found.
		return amEdt(() -> (JInternalFrame) SwingUtilities.getAncestorOfClass(JInternalFrame.class, knopf(fenster, "Angreifen")));
	}

	/** Wie ein Mausklick: waehlt erst das Fenster des Knopfs aus, dann doClick. */
	static void klick(Container c, String text) throws Exception {
		amEdt(() -> {
			JButton knopf = knopf(c, text);
			// The frame is selected first, as with a real click. Buttons outside internal frames
			// are clicked directly.
			JInternalFrame f = (JInternalFrame) SwingUtilities.getAncestorOfClass(JInternalFrame.class, knopf);
			if (f != null) {
				f.setSelected(true);
			}
			// doClick(0) runs the action listeners at once on the EDT, without a visible press
			// delay.
			knopf.doClick(0);
			return null;
		});
	}

	static boolean sichtbar(String titel) throws Exception {
		return amEdt(() -> rahmen(titel).isVisible());
	}

	static boolean hatText(Container c, String text) throws Exception {
		return amEdt(() -> alle(c, JLabel.class).stream().anyMatch(l -> l.isVisible() && text.equals(l.getText())));
	}

	/** Mausklick auf den Eintrag im Rucksack, so wie ihn der Spieler setzt. */
	static void waehle(String eintrag) throws Exception {
		amEdt(() -> {
			// Rows are expanded first so entries under collapsed categories get rows. Expanding
			// adds rows, so the loop bound is re-read on each pass.
			rahmen("Mein Rucksack").setSelected(true);
			JTree baum = alle(rahmen("Mein Rucksack"), JTree.class).get(0);
			for (int i = 0; i < baum.getRowCount(); i++) {
				baum.expandRow(i);
			}
			for (int i = 0; i < baum.getRowCount(); i++) {
				if (eintrag.equals(baum.getPathForRow(i).getLastPathComponent().toString())) {
					Rectangle r = baum.getRowBounds(i);
					// The press goes to the centre of the row, so the tree's own mouse handling
					// selects the entry.
					druecke(baum, r.x + r.width / 2, r.y + r.height / 2);
					return null;
				}
			}
			return fail("kein Eintrag " + eintrag);
		});
	}

	static void druecke(Component c, int x, int y) {
		// Only a MOUSE_PRESSED event is sent, with no release or click event.
		c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
	}

	/** Die Eintraege einer Kategorie im Rucksack. */
	static List<String> inhalt(String kategorie) throws Exception {
		return amEdt(() -> {
			// Reads the model directly, so entries of collapsed categories are listed too. An
			// unknown category yields an empty list.
			TreeNode wurzel = (TreeNode) alle(rahmen("Mein Rucksack"), JTree.class).get(0).getModel().getRoot();
			List<String> namen = new ArrayList<String>();
			for (int i = 0; i < wurzel.getChildCount(); i++) {
				if (wurzel.getChildAt(i).toString().equals(kategorie)) {
					for (int k = 0; k < wurzel.getChildAt(i).getChildCount(); k++) {
						namen.add(wurzel.getChildAt(i).getChildAt(k).toString());
					}
				}
			}
			return namen;
		});
	}

	/**
	 * startVorteil is an index into the Startvorteil list. The tests use 1 for life, 2 for magic,
	 * 3 for gold, 4 for the Dolch and 5 for the Heiltrank.
	 */
	static void neuesSpiel(String namen, String klasse, int startVorteil) throws Exception {
		klick(rahmen("Hauptmenü"), "Neues Spiel");
		JInternalFrame abenteurer = rahmen("Neuer Abenteurer");
		amEdt(() -> {
			alle(abenteurer, JTextField.class).get(0).setText(namen);
			alle(abenteurer, JComboBox.class).get(0).setSelectedItem(klasse);
			return null;
		});
		klick(abenteurer, "Weiter");
		JInternalFrame vorteil = rahmen("Startvorteil");
		amEdt(() -> {
			alle(vorteil, JList.class).get(0).setSelectedIndex(startVorteil);
			return null;
		});
		klick(vorteil, "Spiel Starten");
	}

	/** Geht die Richtungen; ein auftauchender Kampf wird mit "KampfFenster Einblenden" ausgeblendet. */
	static void gehe(String... richtungen) throws Exception {
		for (String richtung : richtungen) {
			klick(rahmen("Welt Navigator"), richtung);
			// A fight that appears is hidden with the toggle button, not ended, and the walk goes
			// on.
			if (amEdt(() -> kampf().isVisible())) {
				klick(rahmen("Welt Navigator"), "KampfFenster Einblenden");
			}
		}
	}

	/** Geht hin und her ueber Felder mit "O" und "W", bis ein Gegner auftaucht. */
	static void bisZumKampf() throws Exception {
		// Alternates Osten and Westen for at most 200 steps.
		for (int i = 0; i < 200 && !amEdt(() -> kampf().isVisible()); i++) {
			klick(rahmen("Welt Navigator"), i % 2 == 0 ? "Osten" : "Westen");
		}
		assertTrue(amEdt(() -> kampf().isVisible()), "kein Gegner aufgetaucht");
	}
}
