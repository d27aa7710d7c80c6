/*
 * Merely being set stops Material from passing reselections on to the item-selected listener, so
 * reselecting a tab does nothing.
 */
package main

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView

/** A tab tapped again stays as it is. */
class ItemReselectListener : NavigationBarView.OnItemReselectedListener {
    override fun onNavigationItemReselected(item: MenuItem) {}
}
