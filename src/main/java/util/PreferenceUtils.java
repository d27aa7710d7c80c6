package util;

import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Lookups for the view bindings, and small helpers around the default preferences and hex text. */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChildView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        android.preference.PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    /** Two lowercase hex digits per byte. */
    public static String toHexString(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }
}
