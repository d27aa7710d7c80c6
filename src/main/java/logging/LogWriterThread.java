/*
 * Writes one log entry each time the thread runs, into a per-day text file under the public
 * Pictures directory. The writer opens in append mode, so entries from the same day accumulate in
 * one file. The caller builds the thread with a type, the content and a tag, then starts it. run
 * formats both the file name and the line's timestamp from a single Date, so the two always agree.
 */
package logging;

import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends one log entry to Pictures/hh/&lt;date&gt;.txt off the caller's thread: type 0 a message,
 * type 1 a Throwable with its stack trace.
 */
public final class LogWriterThread extends Thread {
    private final int type;
    private final Object content;
    private final String tag;

    public LogWriterThread(int type, Object content, String tag) {
        this.type = type;
        this.content = content;
        this.tag = tag;
    }

    @Override
    public void run() {
        Date now = new Date();
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "hh");
        dir.mkdirs();
        File file = new File(dir, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now) + ".txt");
        try (PrintWriter out = new PrintWriter(new FileWriter(file, true))) {
            out.print("[" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(now) + "] " + tag + ": ");
            // Type 1 requires content to be a Throwable; any other content makes the cast throw
            // ClassCastException, which the catch below absorbs.
            if (type == 1) {
                ((Throwable) content).printStackTrace(out);
            } else {
                out.println(content);
            }
        } catch (Exception ignored) {
            // A log that cannot be written is dropped.
        }
    }
}
