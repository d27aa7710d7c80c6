package com.dalvaren.anwallpaper.ui.main.tab;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class MineLogoutListener implements DialogInterface.OnClickListener {
    public final MineFragment fragment;

    public MineLogoutListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        final MineFragment mineFragment = fragment;
        Intrinsics.checkNotNullParameter(mineFragment, "this$0");
        mineFragment.performLogout();
    }
}
