package personnages;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

/**
*   
Un bonhomme est un thread qui se dessine dans une zone
et s'y déplace pas à pas dans sa direction.

Sorti de la largeur de la zone, il est stoppé.
**/

public class Bonhomme extends Thread {
	// zone où il se dessine
	private Component zone;
	// position : x celle du corps, y le haut de la tête
	private int x, y;
	// hauteur en pixels
	private int taille;
	private Color couleur;
	// 0 vers les x croissants, 1 vers les x décroissants
	private int direction = 0;
	private int vitesse;
	// écart des pieds, qui change à chaque pas
	private int ecartJambes;
	private boolean bonjour = false;
	private boolean supprime = false;
	private volatile boolean stoppe;

	// Constructeur
	public Bonhomme (Component zone, int x, int y, int taille, Color couleur, boolean stoppe) {
		this.zone = zone;
		this.x = x;
		this.y = y;
		this.taille = taille;
		this.couleur = couleur;
		this.stoppe = stoppe;
		ecartJambes = taille/8;
		}

	public int getX() { return x; }
	public int getPas() { return taille/4; }
	public int getLongueurBras() { return taille/4; }
	public boolean estStoppe() { return stoppe; }
	public void setDirection(int direction) { this.direction = direction; }
	public void setVitesse(int vitesse) { this.vitesse = vitesse; }

	// +1 vers la droite, -1 vers la gauche
	private int sens() { return direction == 0 ? 1 : -1; }

	public void changerDirection() {
		direction = 1 - direction;
		zone.repaint();
		}

	// un pas d'animation, d'autant plus court que la vitesse est grande
	public void dormir() { dormir(4000/vitesse); }
	public void dormir(int ms) {
		try { sleep(ms); }
		catch (InterruptedException e) {System.out.println("inter");}
		}

	public void fairePas() { fairePas(getPas()); }
	// un pas de longueur pixels : les jambes bougent comme en marchant
	public void fairePas(int longueur) {
		x += sens()*longueur;
		ecartJambes = (ecartJambes == taille/4) ? taille/8 : taille/4;
		bonjour = false;
		// entièrement sorti de la zone (bras et jambes compris) : il s'arrête
		if (x < -taille/4 || x > zone.getWidth()+taille/4) stoppe = true;
		zone.repaint();
		}

	// jambes jointes, debout
	public void positionRepos() {
		ecartJambes = 0;
		zone.repaint();
		}

	public void direBonjour() {
		bonjour = true;
		zone.repaint();
		}

	public void supprimer() {
		stoppe = true;
		supprime = true;
		zone.repaint();
		}

	// tête, corps, bras tendu dans sa direction, jambes, et "bonjour" à côté de la tête
	public void dessiner(Graphics g) {
		if (supprime) return;
		g.setColor(couleur);
		g.drawOval(x-taille/8, y, taille/4, taille/4);
		g.drawLine(x, y+taille/4, x, y+5*taille/8);
		g.drawLine(x, y+3*taille/8, x+sens()*getLongueurBras(), y+3*taille/8);
		g.drawLine(x, y+5*taille/8, x-ecartJambes, y+taille);
		g.drawLine(x, y+5*taille/8, x+ecartJambes, y+taille);
		if (bonjour) {
			// du côté opposé au bras, pour ne pas couvrir le partenaire
			int largeurMot = g.getFontMetrics().stringWidth("bonjour");
			int xMot = direction == 0 ? x-taille/8-2-largeurMot : x+taille/8+2;
			g.drawString("bonjour", xMot, y+taille/4);
			}
		}
}
