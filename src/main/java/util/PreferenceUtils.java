/*
 * Writes a boolean to the default preferences and turns bytes into lowercase hex.
 */
package util;

import android.content.Context;

/** Small helpers around the default preferences and hex text. */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply() updates the in-memory preferences at once and writes them to disk
        // asynchronously, so a read right after the call already sees the new value.
        android.preference.PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    /** Two lowercase hex digits per byte. */
    public static String toHexString(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The mask keeps only the four-bit half after sign extension: byte -1 gives "ff", and
            // byte 10 gives "0a".
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }
}
