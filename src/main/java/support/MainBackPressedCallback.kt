/*
 * Handles every back press while enabled, trying three steps in order. It first pops the inner tab
 * navigation, then pops the outer navigation. On the last screen it applies a double-press exit,
 * using the press time stored on the activity.
 */
package support

import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import com.dalvaren.anwallpaper.MainActivity
import com.dalvaren.anwallpaper.R

/**
 * Back goes up the main screen's tab navigation while it can, then up the outer navigation; on the
 * last screen a second press within [MainActivity.backPressIntervalMillis] leaves the app.
 */
class MainBackPressedCallback(private val activity: MainActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val outer = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        // Reaches the inner host through the outer host's current page; if any link in that chain
        // is missing, the result is null and the tab step is skipped.
        val tabs = outer?.childFragmentManager?.primaryNavigationFragment?.childFragmentManager
            ?.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment?
        if (tabs != null && tabs.navController.previousBackStackEntry != null) {
            tabs.navController.navigateUp()
            return
        }
        if (activity.navController.previousBackStackEntry != null) {
            activity.navController.navigateUp()
            return
        }
        val now = System.currentTimeMillis()
        // With an interval of, say, 2000 ms, a press 1500 ms after the last one finishes the
        // activity; a press 2500 ms after it only re-arms and shows the toast again.
        if (now - activity.lastBackPressTime < activity.backPressIntervalMillis) {
            activity.finish()
        } else {
            activity.lastBackPressTime = now
            Toast.makeText(activity, R.string.press_again_to_exit, Toast.LENGTH_SHORT).show()
        }
    }
}
