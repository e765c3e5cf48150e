/*
 * Empty serializable record that FileHelper saves to and reads back from dati.dat.
 */
package zenratra.com.gicapodanno.type;

import java.io.Serializable;

public class DatiApplicazione implements Serializable {
	private static final long serialVersionUID = 1L;
}
