/*
 * Callback that an owner calls to close its dialog.
 */
package zenratra.com.gicapodanno.contract;

public interface IClose {
	public void closeDialog();	
}
