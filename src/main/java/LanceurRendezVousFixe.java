import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**

-	Lanceur qui tient lieu de l'hôte de l'applet (navigateur, appletviewer) :
-	il crée l'applet, l'initialise, la démarre et l'affiche dans une fenêtre

 **/

public class LanceurRendezVousFixe {

	public static void main(String[] args) {
		SwingUtilities.invokeLater(() -> {
			AppliRendezVousFixeA applet = new AppliRendezVousFixeA();
			JFrame fenetre = new JFrame("Rendez-vous fixe");
			fenetre.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			fenetre.add(applet);
			applet.init();
			applet.start();
			fenetre.pack();
			fenetre.setVisible(true);
		});
	}

}
