import talveFen.IHMRendezVousFixe;

import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JApplet;

/**

-	Applet construisant un écran d'animation des personnages
-	de rendez vous avec un point de rendez vous fixe

 **/

public class AppliRendezVousFixeA extends JApplet {
	
	public static final long serialVersionUID = 1L;

	public void init() {
		IHMRendezVousFixe ihm = new IHMRendezVousFixe();
		ihm.setBorder(BorderFactory.createLineBorder(Color.black));
	    // FlowLayout keeps the drawing panel at its own preferred size, centred, instead of
	    // stretching it across the applet.
	    setLayout(new FlowLayout(FlowLayout.CENTER));
		getContentPane().add(ihm);
	}

}
