package com.dalvaren.anwallpaper.ui.history;

import android.content.DialogInterface;

import androidx.lifecycle.v_2;

import kotlin.jvm.internal.Intrinsics;

public final class ClearHistoryListener implements DialogInterface.OnClickListener {
    public final HistoryFragment fragment;

    public ClearHistoryListener(HistoryFragment historyFragment) {
        this.fragment = historyFragment;
    }

    /**
     * Fires for whichever dialog button this listener is attached to. The button index is ignored
     * and the clearing runs in a coroutine.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        final HistoryFragment historyFragment = fragment;
        Intrinsics.checkNotNullParameter(historyFragment, "this$0");
        kotlinx.coroutines.a_2.b(v_2.h(historyFragment), null, new HistoryFragment$showClearConfirm$1$1(historyFragment, null), 3);
    }
}
