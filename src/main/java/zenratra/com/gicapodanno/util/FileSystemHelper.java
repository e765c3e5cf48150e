/*
 * Appends the platform separator to a directory path unless it already ends with one.
 */
package zenratra.com.gicapodanno.util;

import java.io.File;

public class FileSystemHelper {
	public static String addDirSep(String dir)
	{
		return dir.endsWith(File.separator) ? dir : dir + File.separator;
	}
}
