package talveFen;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;

class DessinRendezVousFixe extends JPanel{    
	
	private static final long serialVersionUID = 1L;
	// panneau qui fournit les bonhommes et le but
	private IHMRendezVousFixe panneau;
	
	// dimension du panneau
	protected int largeur = 600;
	protected int hauteur = 400;
	
	// Constructeur 
	DessinRendezVousFixe(IHMRendezVousFixe panneau) {
		super();
		this.panneau=panneau;
		setBackground(Color.white);
		setPreferredSize(new Dimension(largeur, hauteur));
		}
		
	// Dessine le but et les bonhommes
	public void paintComponent(Graphics g) {
	    super.paintComponent(g);
    	if (panneau.isBut()){
    		// tracer le but
    		g.setColor(Color.green);
    		// The goal spans cible ± largeur/10 at four fifths of the height: with 600×400 it is
    		// 120 px wide at y = 320.
    		g.drawLine(panneau.getCible()-(largeur/10),4*hauteur/5, panneau.getCible()+(largeur/10),4*hauteur/5);
    		}
    	// Both bonhommes stay null until the first click on creer.
    	if (panneau.getBonhommeG() != null) panneau.getBonhommeG().dessiner(g);
    	if (panneau.getBonhommeD() != null) panneau.getBonhommeD().dessiner(g);
  		}   	
}
