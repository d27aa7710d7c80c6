/*
 * Confirms logout: the button index is ignored, so any dialog button wired to this listener calls
 * performLogout.
 */
package com.dalvaren.anwallpaper.ui.main.tab;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class MineLogoutListener implements DialogInterface.OnClickListener {
    public final MineFragment fragment;

    public MineLogoutListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.performLogout();
    }
}
