/*
 * Writes log messages to Android logcat when logging is enabled and, if file logging is also on,
 * appends each one with a timestamp to a file in the app's "log" folder. Every print goes through
 * getFile, which lazily opens the shared static LogFile under a lock on Logger.class. After the
 * file is 15 minutes old, getFile replaces it with a new file named by the current minute. When
 * file logging is turned off, the next print closes and drops any open file.
 */
package com.sellarel.jlimomapprototype.utils;

import android.util.Log;

import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.JLimoMapPrototype;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Logger {

    public static String TAG = "com.sellarel.jlimomapprototype.utils.Logger";

    private static final SimpleDateFormat fileNameFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");

    private static final SimpleDateFormat logTimeFormat = new SimpleDateFormat("HH:mm:ss.SSS");

    /**
     * Pairs an open stream with its creation time, which getFile compares against the 15-minute
     * limit to decide when to start a new file.
     */
    static class LogFile {

        final long createTimeMs;

        final FileOutputStream file;

        public LogFile(FileOutputStream file) {
            this.createTimeMs = System.currentTimeMillis();
            this.file = file;
        }
    }

    private static LogFile logFile;

    private Logger() {
    }

    public static void print(String className, String text) {
        if (Config.ENABLE_LOGS) {
            // A null className falls back to this class's own TAG, so every line still gets a tag.
            StringBuilder sb = new StringBuilder(className == null ? TAG : className);
            Log.i(sb.toString(), text);
            if (Config.WRITE_LOG_TO_FILE) {
                String className2 = sb.toString();
                // Keeps only the last dot-separated segment, so "com.a.b.Logger" is written as
                // "Logger"; "NO_TAG" is used only if split yields an empty array.
                String[] parts = className2.split("\\.");
                if (parts != null && parts.length > 0) {
                    className2 = parts[parts.length - 1];
                } else {
                    className2 = "NO_TAG";
                }
                try {
                    LogFile logFile = getFile();
                    // getFile returns null while no application context exists, so early messages
                    // reach logcat only.
                    if (logFile != null && logFile.file != null) {
                        String logTime = logTimeFormat.format(new Date());
                        logFile.file.write(("[" + logTime + "] " + className2 + " : " + text + "\n").getBytes("UTF-8"));
                        // Flushing after every line puts entries on disk even if the process ends
                        // without closing the stream.
                        logFile.file.flush();
                    }
                } catch (Exception e) {
                    Log.i(TAG, "write to file exception " + e.getMessage());
                    synchronized (Logger.class) {
                        logFile = null;
                    }
                }
            } else {
                // With file logging off, a file left open from earlier is closed and the shared
                // reference cleared.
                if (logFile != null && logFile.file != null) {
                    try {
                        synchronized (Logger.class) {
                            logFile.file.close();
                            logFile = null;
                        }
                    } catch (Exception e) {
                        //do nothing
                    }
                }
            }
        }
    }

    public static void print(String text) {
        print(null, text);
    }

    /**
     * Returns null without a context. Otherwise the first branch creates the file using
     * double-checked locking, and the second branch rotates a file that is too old or has no
     * stream. Failures to open a stream propagate to print, which catches them.
     */
    private static LogFile getFile() throws Exception {
        if (JLimoMapPrototype.getContext() == null) {
            return null;
        }

        if (logFile == null) {
            synchronized (Logger.class) {
                if (logFile == null) {
                    File logDirectory = new File(JLimoMapPrototype.getContext().getFilesDir(), "log");
                    if (!logDirectory.exists()) {
                        // The mkdir result is not checked; if the folder is still missing, the
                        // FileOutputStream below throws and print reports it.
                        logDirectory.mkdir();
                    }
                    logFile = new LogFile(new FileOutputStream(new File(JLimoMapPrototype.getContext().getFilesDir(),
                            "log/" + fileNameFormat.format(new Date()) + ".log")));
                }
            }
        } else {
            synchronized (Logger.class) {
                // 15 * 60 * 1000 = 900,000 ms. For example, a file created at 10:00:00 is closed
                // by a print at 10:15:01, and a new file named "...T10:15.log" is opened.
                if ((System.currentTimeMillis() - logFile.createTimeMs) > (15 * 60 * 1000) || logFile.file == null) {
                    if (logFile.file != null) {
                        logFile.file.close();
                    }
                    logFile = new LogFile(new FileOutputStream(new File(JLimoMapPrototype.getContext().getFilesDir(),
                            "log/" + fileNameFormat.format(new Date()) + ".log")));
                }
            }
        }

        return logFile;

    }
}
