package talveFen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JPanel;

import personnages.BonhommeRVFixe;

public class IHMRendezVousFixe extends JPanel implements ActionListener, Runnable {
	
	private static final long serialVersionUID = 1L;
	
	// les deux bonhommes
	private BonhommeRVFixe bonhommeG;
	private BonhommeRVFixe bonhommeD;

	// les boutons
	private JButton creer = new JButton("creer");
	private JButton demarrer = new JButton("demarrer");

	// point de rencontre
	public static Random aleat = new Random();
    private int cible;
	private boolean but = false;

	// panneau où les bonhommes se dessinent
	private DessinRendezVousFixe dessin;
	
	// Constructeur 
	public IHMRendezVousFixe () {
		super();
		dessin = new DessinRendezVousFixe(this);
		JPanel panneauBoutons = new JPanel();
		setLayout(new BorderLayout(5,5));
                creer.addActionListener(this);
		panneauBoutons.add(creer);
                demarrer.addActionListener(this);
			panneauBoutons.add(demarrer);
		setBackground(Color.white);
		add(panneauBoutons, BorderLayout.NORTH);
		add(dessin, BorderLayout.CENTER);  
		// le thread IHM a une priorite maximale
		Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
		}
	
	// accesseurs
	public boolean isBut() {return but;}	
	public int getCible() {return cible;};	
	public BonhommeRVFixe getBonhommeG() {return bonhommeG;}
	public BonhommeRVFixe getBonhommeD() {return bonhommeD;}

	public void actionPerformed(ActionEvent e) {
        	if (e.getSource() == creer) {
		        	// choisir un nouveau but
         		    cible = dessin.largeur/5 + Math.abs(aleat.nextInt()%(3*dessin.largeur/5));
					but = true;
					// While either bonhomme is still walking, only cible and but change; the
					// running pair is not recreated and keeps its own cible.
					if (bonhommeG != null && bonhommeG.isAlive() ||
											bonhommeD != null && bonhommeD.isAlive())
						return;
					// supprimer le bonhomme existant eventuel
					if (bonhommeG != null) {
						bonhommeG.supprimer();
					}
					// creer le nouveau bonhomme gauche à cibler
					int vitesse = 50 + Math.abs(aleat.nextInt()%(100));
					// Starts at largeur/20, two thirds down: x 30 and y 266 for 600×400; the right
					// bonhomme starts at x 570.
					bonhommeG = new BonhommeRVFixe(dessin, dessin.largeur/20, 2*dessin.hauteur/3, 40, Color.blue, cible); 					
					bonhommeG.setDirection(0);
					bonhommeG.setVitesse(vitesse);
					// supprimer le bonhomme existant eventuel
					if (bonhommeD != null) {
						bonhommeD.supprimer();
					}
					// creer le nouveau bonhomme droite à cibler					
					vitesse = 30+Math.abs(aleat.nextInt()%(100));
					bonhommeD = new BonhommeRVFixe(dessin, 19*dessin.largeur/20, 2*dessin.hauteur/3, 40, Color.red, cible); 
					bonhommeD.setDirection(1);
					bonhommeD.setVitesse(vitesse);
					//définir les partenaires
					bonhommeG.setPartenaire(bonhommeD);
					bonhommeD.setPartenaire(bonhommeG);
					// raffraichir l'affichage
					dessin.repaint();			
        	}
        	else if (e.getSource() == demarrer) {				 
				// Clicking demarrer before any creer, or again without a new creer, does nothing.
				if (bonhommeG == null) return;
				if (bonhommeD == null) return;
				if (bonhommeG.getState() != Thread.State.NEW) return;
				// les rendre actif
				bonhommeG.start();
				bonhommeD.start();
				// creer un thread qui surveille
  			  	new Thread(this).start();
        		}
	}

// Thread qui attend la fin des bonhommes pour effacer le but
public void run(){
	try {
		bonhommeG.join();
		bonhommeD.join();
	}
	catch (InterruptedException exc) {
		exc.printStackTrace();
	}
	// Reached even after an interruption, so the goal is always cleared.
	but = false;
	dessin.repaint();
}
}
