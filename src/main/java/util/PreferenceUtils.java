package util;

import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Lookups for the view bindings, and small helpers around the default preferences. */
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
}
