/*
 * Timer tick callback that carries the id of the timer that fired.
 */
package zenratra.com.gicapodanno.contract;

public interface ITimeHelper {
	public void onInterval(int id);
}
