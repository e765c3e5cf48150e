/*
 * Reads and writes the app's files. One object goes by Java serialization into the private
 * dati.dat in the app's files directory, and whole files go as UTF-8 text at any path. getDati
 * checks that the file exists first, so a fresh install gives null instead of an exception. Bytes
 * that are not a serialization stream make ObjectInputStream throw on its header.
 */
package zenratra.com.gicapodanno.util;

import android.content.Context;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class FileHelper {
	private static final String FILE_DATI="dati.dat";
	private static final String CHARSET="UTF-8";

	public static void salvaDati(Context ctx, Serializable dati) throws IOException
	{
		try (ObjectOutputStream out = new ObjectOutputStream(ctx.openFileOutput(FILE_DATI, Context.MODE_PRIVATE))) {
			out.writeObject(dati);
		}
	}

	/** null when nothing is saved yet */
	public static Object getDati(Context ctx) throws IOException, ClassNotFoundException
	{
		if (!new File(ctx.getFilesDir(), FILE_DATI).exists())
			return null;
		try (ObjectInputStream in = new ObjectInputStream(ctx.openFileInput(FILE_DATI))) {
			return in.readObject();
		}
	}

	/** throws FileNotFoundException when the file is missing */
	public static String leggiBodyFile(String path) throws IOException
	{
		try (DataInputStream in = new DataInputStream(new FileInputStream(path))) {
			// readFully fills exactly the length measured here and throws EOFException if fewer
			// bytes arrive.
			byte[] body = new byte[(int) new File(path).length()];
			in.readFully(body);
			return new String(body, CHARSET);
		}
	}

	public static void salvaBodyFile(Context ctx, String path, String body) throws IOException
	{
		// Truncates and overwrites any existing file at path.
		try (FileOutputStream out = new FileOutputStream(path)) {
			out.write(body.getBytes(CHARSET));
		}
	}
}
