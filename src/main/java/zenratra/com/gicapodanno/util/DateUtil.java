/*
 * Packs today's local date into one yyyyMMdd int; Calendar.MONTH counts from zero, hence the +1.
 */
package zenratra.com.gicapodanno.util;

import java.util.Calendar;

public class DateUtil {
	public int GetDateISO()
	{
		Calendar c = Calendar.getInstance();
		return c.get(Calendar.YEAR)*10000+(c.get(Calendar.MONTH)+1)*100+c.get(Calendar.DAY_OF_MONTH);
	}
}
