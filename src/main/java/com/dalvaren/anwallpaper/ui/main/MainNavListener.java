/*
 * Routes bottom navigation selections: every item except the collect tab navigates through
 * NavigationUI with the given NavController, and the collect tab is passed to the fragment
 * instead.
 */
package com.dalvaren.anwallpaper.ui.main;

import com.dalvaren.anwallpaper.R;
import android.view.MenuItem;

import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;

import kotlin.jvm.internal.Intrinsics;

public final class MainNavListener implements NavigationBarView.OnItemSelectedListener {
    public final MainFragment fragment;
    public final NavController navController;

    public MainNavListener(MainFragment fragment, NavController controller) {
        this.fragment = fragment;
        this.navController = controller;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(navController, "$navController");
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() != R.id.nav_collect) {
            // Returns whether NavigationUI navigated; the navigation bar shows the item as
            // selected only when this is true.
            return NavigationUI.onNavDestinationSelected(menuItem, navController);
        }
        // 收藏页签不直接导航，交给 handleCollectTabSelected 处理
        fragment.handleCollectTabSelected();
        // Returning false leaves the previously selected item highlighted, since the collect tab
        // is not shown as selected here.
        return false;
    }
}
