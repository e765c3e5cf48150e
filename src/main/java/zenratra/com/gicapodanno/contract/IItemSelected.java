/*
 * Supplies the identifier of the currently selected item.
 */
package zenratra.com.gicapodanno.contract;

public interface IItemSelected {
	String getIdSelected();
}
