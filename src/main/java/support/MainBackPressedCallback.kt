package support

import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import com.dalvaren.anwallpaper.MainActivity
import com.dalvaren.anwallpaper.R

/**
 * Back goes up the outer navigation while it can; on the last screen a second press within
 * [MainActivity.backPressIntervalMillis] leaves the app.
 */
class MainBackPressedCallback(private val activity: MainActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (activity.navController.previousBackStackEntry != null) {
            activity.navController.navigateUp()
            return
        }
        val now = System.currentTimeMillis()
        if (now - activity.lastBackPressTime < activity.backPressIntervalMillis) {
            activity.finish()
        } else {
            activity.lastBackPressTime = now
            Toast.makeText(activity, R.string.press_again_to_exit, Toast.LENGTH_SHORT).show()
        }
    }
}
