/*
 * Callback for a confirmed dialog, given the context key it was opened with.
 */
package zenratra.com.gicapodanno.contract;

public interface IDialogConfirm {
	void OnYes(String contesto);
}
