/*
 * Holds one Context for toasts; calling show before context is assigned throws
 * UninitializedPropertyAccessException.
 */
package toast

import android.content.Context
import android.widget.Toast

/** Short toasts from anywhere; the application sets [context] at start. */
object ToastHelper {
    lateinit var context: Context

    @JvmStatic
    fun show(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
