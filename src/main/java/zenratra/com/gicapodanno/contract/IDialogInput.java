/*
 * Callback that delivers a value entered for a given row.
 */
package zenratra.com.gicapodanno.contract;

public interface IDialogInput {
	void onInput(int riga,String sValore);
}
