package personnages;

import java.awt.Color;
import java.awt.Component;

/**
*   
Les bonhommes se deplacent vers un but de rendez vous fixe .

Dès que les deux sont arrivés au point de rendez vous , 
ils se saluent et changent de direction pour 
s'éloigner l'un de l'autre
**/
	
public class BonhommeRVFixe extends Bonhomme {
	// partenaire
	private BonhommeRVFixe partenaire; 
	// est ce que le bonhomme est arrivé au but
	private boolean arrive = false;
	// but commun
	private int cible; 
		
	// Constructeur
	public BonhommeRVFixe (Component zone, int x, int y, int taille, Color couleur, int cible) { 
		super(zone, x, y, taille, couleur, false);
		this.cible = cible;
		}
		
	public boolean isArrive() { return arrive; }
	public void setArrive (boolean arrive) { this.arrive = arrive; }

	public BonhommeRVFixe getPartenaire(){
		return partenaire;
		}
	public void setPartenaire(BonhommeRVFixe partenaire) {
		this.partenaire = partenaire;
		}
		
	// ce qu'il fait lorsqu 'il est actif
	public void run() {
		// partie marche
		boolean marcher = true;  	// a-t-il encore assez de chemin à faire
		int longueurBras = getLongueurBras();
		int lePas = getPas();	
		while (marcher) {
	  		// est ce que la distance à parcourir est plus petite que la longueur d'un pas?
			int distance = Math.abs(getX()-cible)-longueurBras; // distance restante jusqu'à la cible
			// The last short step puts the hand exactly on the goal; at zero no step is taken.
			if (distance < lePas) {
				if (distance==0) break; 
				fairePas(distance);
				marcher = false;
				}
		   		else {fairePas();}
			// s'arreter quelques ms : le temps d'un pas d'animation
			dormir();
			this.yield();
			}
		// toucher le panneau cible	
		positionRepos();
		// il signale son arrive
		arrive=true;
		synchronized(this) {notifyAll();} 	// réveiller le partenaire qui attend sur ce bonhomme
		// The check and the wait both hold the partner's lock, and the partner notifies under that
		// lock after setting arrive, so no wakeup is lost.
		synchronized(this.partenaire) {
			while (!partenaire.isArrive()) {
				try { partenaire.wait();}
				catch (InterruptedException e) {System.out.println("inter");}
			}
		}
		// le rdv s'est produit
		direBonjour(); 	// dire "bonjour"
		dormir(1000);
		changerDirection(); 	// changer de direction
		dormir();
		// Walks away until estStoppe returns true.
		while (!estStoppe()) {
			fairePas();  	// l'un à l'autre s'eloignent
			// s'arreter quelques ms : le temps du pas d'animation
			dormir();
			this.yield();
			}
		}
}
