/*
 * Robolectric tests of two list adapters built on the application context. ComboItemAdapter shows
 * the label array in its rows, while getItemValue returns the entry at the same position of the
 * parallel value array. HistoryAdapter gives one row per string and replaces its whole list
 * through setDati. After that, its count and items follow the new list.
 */
package zenratra.com.gicapodanno.adapter;

import static org.junit.Assert.*;

import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
	private final Context ctx = RuntimeEnvironment.getApplication();

	@Test
	public void comboItemAdapterShowsLabelsAndGivesValues() {
		ComboItemAdapter combo = new ComboItemAdapter(ctx, new String[]{"Uno", "Due"}, new String[]{"1", "2"});
		assertEquals(2, combo.getCount());
		assertEquals("Due", ((TextView) combo.getView(1, null, null)).getText().toString());
		assertEquals("2", combo.getItemValue(1));
	}

	@Test
	public void historyAdapterGivesARowPerStringAndSwapsTheList() {
		HistoryAdapter storia = new HistoryAdapter(ctx, Arrays.asList("a", "b"));
		assertEquals(2, storia.getCount());
		assertNotNull(storia.getView(1, null, null));
		storia.setDati(Arrays.asList("c"));
		assertEquals(1, storia.getCount());
		assertEquals("c", storia.getItem(0));
	}
}
