import static org.junit.Assert.*;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.image.BufferedImage;
import java.util.Random;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;

import org.junit.Test;

import personnages.BonhommeRVFixe;
import talveFen.IHMRendezVousFixe;

// L'écran tel que l'applet le construit, ses boutons cliqués dans le thread de l'IHM
public class AppliRendezVousFixeATest {

	private IHMRendezVousFixe ihm;

	private void demarrerApplet() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			AppliRendezVousFixeA applet = new AppliRendezVousFixeA();
			// une fenêtre non affichée, comme le lanceur, pour que la mise en page se fasse
			JFrame fenetre = new JFrame();
			fenetre.add(applet);
			applet.init();
			fenetre.pack();
			ihm = (IHMRendezVousFixe) applet.getContentPane().getComponent(0);
		});
	}

	private AbstractButton bouton(Container c, String texte) {
		for (Component fils : c.getComponents()) {
			if (fils instanceof AbstractButton && texte.equals(((AbstractButton) fils).getText()))
				return (AbstractButton) fils;
			AbstractButton trouve = fils instanceof Container ? bouton((Container) fils, texte) : null;
			if (trouve != null) return trouve;
		}
		return null;
	}

	private void cliquer(String texte) throws Exception {
		SwingUtilities.invokeAndWait(() -> bouton(ihm, texte).doClick());
	}

	@Test
	public void initConstruitLEcran() throws Exception {
		demarrerApplet();
		assertEquals(Color.black, ((LineBorder) ihm.getBorder()).getLineColor());
		assertNotNull(bouton(ihm, "creer"));
		assertNotNull(bouton(ihm, "demarrer"));
	}

	@Test
	public void creerDessineLeButEtLesDeuxBonhommes() throws Exception {
		demarrerApplet();
		cliquer("creer");
		BufferedImage image = new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(() -> {
			JComponent dessin = (JComponent) ((BorderLayout) ihm.getLayout()).getLayoutComponent(BorderLayout.CENTER);
			assertEquals(600, dessin.getWidth());
			dessin.paint(image.getGraphics());
		});
		int cible = ihm.getCible();
		assertEquals(Color.green.getRGB(), image.getRGB(cible - 60, 320));
		assertEquals(Color.green.getRGB(), image.getRGB(cible + 60, 320));
		// le corps de chaque bonhomme à sa place de départ
		assertEquals(Color.blue.getRGB(), image.getRGB(30, 285));
		assertEquals(Color.red.getRGB(), image.getRGB(570, 285));
	}

	@Test(timeout = 60000)
	public void demarrerMeneAuRendezVousPuisHorsDuDessin() throws Exception {
		demarrerApplet();
		cliquer("creer");
		cliquer("demarrer");
		BonhommeRVFixe g = ihm.getBonhommeG(), d = ihm.getBonhommeD();
		while (!(g.isArrive() && d.isArrive())) Thread.sleep(5);
		// les deux mains se touchent sur la cible
		assertEquals(ihm.getCible(), g.getX() + g.getLongueurBras());
		assertEquals(ihm.getCible(), d.getX() - d.getLongueurBras());
		g.join();
		d.join();
		assertTrue(g.estStoppe() && g.getX() < 0);
		assertTrue(d.estStoppe() && d.getX() > 600);
		// le surveillant efface le but
		while (ihm.isBut()) Thread.sleep(5);
	}

	@Test(timeout = 60000)
	public void erreursSansGravite() throws Exception {
		IHMRendezVousFixe.aleat = new Random(1);
		demarrerApplet();
		// demarrer avant creer : rien ne se passe
		cliquer("demarrer");
		assertNull(ihm.getBonhommeG());
		// creer de nouveau sans paire en marche : une nouvelle paire remplace l'ancienne
		cliquer("creer");
		BonhommeRVFixe ancien = ihm.getBonhommeG();
		cliquer("creer");
		assertTrue(ancien.estStoppe());
		assertNotSame(ancien, ihm.getBonhommeG());
		// creer pendant la marche : seul le but bouge, la paire garde sa cible
		cliquer("demarrer");
		// demarrer de nouveau sans creer : rien ne se passe
		cliquer("demarrer");
		BonhommeRVFixe g = ihm.getBonhommeG();
		int cible = ihm.getCible();
		cliquer("creer");
		assertSame(g, ihm.getBonhommeG());
		assertNotEquals(cible, ihm.getCible());
		while (!g.isArrive()) Thread.sleep(5);
		assertEquals(cible, g.getX() + g.getLongueurBras());
		g.join();
		ihm.getBonhommeD().join();
	}
}
