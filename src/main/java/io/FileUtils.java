/*
 * Two stateless static helpers: an existence check that treats a null file as absent, and a close
 * that swallows IOException so cleanup code need not catch it.
 */
package io;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/**
 * File helpers for the update checks.
 */
public final class FileUtils {
    private FileUtils() {
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    /** Closes closeable, if any, and ignores a failure to close. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
