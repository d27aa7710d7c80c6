/*
 * Checks a file's MD5 against an expected hex string, reading the file in 8 KB chunks and
 * comparing the hex text without regard to case. Before hashing, it makes sure the shared
 * CompositeHelper instance has an emoji configuration in primary.
 */
package app.core.utils;

import app.emoji.text.EmojiCompatConfig;

import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.concurrent.ConcurrentHashMap;

import io.FileUtils;

import util.PreferenceUtils;

public abstract class FileChecksum {
    public static final ConcurrentHashMap digestCache;
    public static final LruCache memoryCache;

    static {
        new ConcurrentHashMap<>();
        digestCache = new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        memoryCache = new LruCache<>(4);
        new Handler(Looper.getMainLooper());
    }

    // An empty expected checksum counts as a match.
    public static boolean isMd5Match(File file, String expectedMd5) {
        boolean matches = true;
        if ((EmojiCompatConfig) CompositeHelper.getInstance().primary == null) {
            CompositeHelper.getInstance().primary = new EmojiCompatConfig(6);
        }
        if (!TextUtils.isEmpty(expectedMd5)) {
            String actualChecksum = "";
            if (FileUtils.isFileExists(file)) {
                InputStream inputStream = null;
                try {
                    MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                    // On Android 10 and later without legacy external storage, throwNotInitialized
                    // raises ExceptionInInitializerError. Because it is an Error and not an
                    // Exception, it escapes the catch below and leaves this method.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (!Environment.isExternalStorageLegacy()) {
                            CompositeHelper.throwNotInitialized();
                            throw null;
                        }
                    }
                    inputStream = new FileInputStream(file);
                    byte[] buffer = new byte[8192];
                    int bytesRead;
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        messageDigest.update(buffer, 0, bytesRead);
                    }
                    byte[] md5Bytes = messageDigest.digest();
                    actualChecksum = PreferenceUtils.toHexString(md5Bytes);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs after success and after failure; inputStream is still null here if the
                    // digest lookup or the storage check failed before the file was opened.
                    FileUtils.closeQuietly(inputStream);
                }
            }
            // The comparison ignores case, so the expected digest may be written in either letter
            // case.
            if (!expectedMd5.equalsIgnoreCase(actualChecksum)) {
                matches = false;
            }
        }
        return matches;
    }
}
