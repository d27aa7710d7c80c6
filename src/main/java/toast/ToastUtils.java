/*
 * Shows a toast on the context returned by Utils.getContext(), for a duration the caller chooses,
 * such as Toast.LENGTH_SHORT.
 */
package toast;

import android.widget.Toast;

import com.hh.hhlib.util.Utils;

/** hhlib's toasts, with the length given. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(String message, int duration) {
        Toast.makeText(Utils.getContext(), message, duration).show();
    }
}
