package com.sellarel.jlimomapprototype.utils;

import android.util.Log;

import com.sellarel.jlimomapprototype.JLimoMapPrototype;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * A utility class that can assist with various compression tasks.
 */
public class CompressUtils {

	public final static String TAG = CompressUtils.class.getName();

	private CompressUtils() {
	}

	private static final int BUFFER = 2048;

	/**
	 * Compress a list of files into a zip
	 * 
	 * @param files
	 *            The names of the files to be compressed, relative to the
	 *            "log" folder in the application files directory.
	 * @param zipFile
	 *            The name of the compressed file, created in the same "log"
	 *            folder
	 * @param override
	 *            Allows to remove the file if exists
	 * @return the compressed file
	 * @throws Exception
	 *             if the compressed file configured not to be overridden and
	 *             exists, in case of disk errors or file not found.
	 */
	public static File zip(String[] files, String zipFile, boolean override)
			throws Exception {

		// All inputs and the output live under the "log" folder in the app's files directory.
		File fileDir = JLimoMapPrototype.getContext().getFilesDir();

		File zfile = new File(fileDir, "log/" + zipFile);

		// With override set, the existing archive is deleted first. Otherwise an Exception is
		// thrown before anything is written.
		if (zfile.exists()) {
			if (!override) {
				throw new Exception(
						"File exists and override parameter is not set.");
			} else {
				zfile.delete();
				zfile = new File(fileDir, "log/" + zipFile);
			}
		}
		BufferedInputStream origin = null;

		// If a later file is missing, this throws after the zip is opened, and the streams and the
		// partial zip are left open.
		FileOutputStream dest = new FileOutputStream(zfile);

		ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(dest));

		byte data[] = new byte[BUFFER];

		for (int i = 0; i < files.length; i++) {
			Log.v(TAG, "Adding: " + files[i]);
			FileInputStream fi = new FileInputStream(new File(fileDir, "log/"
					+ files[i]));
			origin = new BufferedInputStream(fi, BUFFER);
			// Only the last path segment is kept. For example, "a/b.txt" is stored as "b.txt", so
			// two inputs with the same name would produce duplicate entries.
			ZipEntry entry = new ZipEntry(files[i].substring(files[i].lastIndexOf("/")+1));//without folder
			out.putNextEntry(entry);
			int count;
			// Copies in 2048-byte chunks until read returns -1 at end of stream.
			while ((count = origin.read(data, 0, BUFFER)) != -1) {
				out.write(data, 0, count);
			}
			origin.close();
		}

		// Closing finishes the zip directory. Without it the archive is unreadable.
		out.close();
		return zfile;

	}
}
