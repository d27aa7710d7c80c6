package com.dalvaren.anwallpaper.ui.main.tab;

import android.content.DialogInterface;

import androidx.lifecycle.v_2;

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
        kotlinx.coroutines.a_2.b(v_2.h(mineFragment), null, new MineFragment$performLogout$1(mineFragment, null), 3);
    }
}
