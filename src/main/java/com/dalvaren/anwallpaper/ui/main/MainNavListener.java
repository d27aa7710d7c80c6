package com.dalvaren.anwallpaper.ui.main;

import android.view.MenuItem;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.v_2;
import androidx.navigation.d_2;

import com.google.android.material.navigation.NavigationBarView;

import e0.p_2;

import kotlin.jvm.internal.Intrinsics;

public final class MainNavListener implements NavigationBarView.OnItemSelectedListener {
    public final MainFragment fragment;
    public final d_2 navController;

    public MainNavListener(MainFragment mainFragment, p_2 controller) {
        this.fragment = mainFragment;
        this.navController = controller;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        final MainFragment mainFragment = fragment;
        Intrinsics.checkNotNullParameter(mainFragment, "this$0");
        final d_2 navController = this.navController;
        Intrinsics.checkNotNullParameter(navController, "$navController");
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Every item except this id goes to h0.a_2.a with the nav controller, and its result is
        // returned.
        if (menuItem.getItemId() != 2131231216) {
            return h0.a_2.a(menuItem, (p_2) navController);
        }
        // 收藏页签不直接导航，交给 handleCollectTabSelected 处理
        final LifecycleOwner viewLifecycleOwner = mainFragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        kotlinx.coroutines.a_2.b(v_2.h(viewLifecycleOwner), null, new MainFragment$handleCollectTabSelected$1(mainFragment, null), 3);
        // Returning false means the bar does not show this item as selected.
        return false;
    }
}
