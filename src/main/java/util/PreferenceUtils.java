package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Lookups for the view bindings. */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChildView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
