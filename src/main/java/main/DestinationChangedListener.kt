/*
 * Runs on every destination change and checks the bottom-nav menu item whose id equals the new
 * destination's id.
 */
package main

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.dalvaren.anwallpaper.ui.main.MainFragment
import com.dalvaren.anwallpaper.databinding.FragmentMainBinding
import com.dalvaren.anwallpaper.R

/** Keeps the bottom bar's selection on the tab that the inner navigation shows. */
class DestinationChangedListener(private val fragment: MainFragment) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // The fragment may have no view yet, or no longer have one; in that case nothing is
        // updated.
        val view = fragment.view ?: return
        val menu = FragmentMainBinding.bind(view).bottomNav.menu
        // A destination with no menu item of the same id leaves the selection unchanged.
        menu.findItem(destination.id)?.isChecked = true
    }
}
