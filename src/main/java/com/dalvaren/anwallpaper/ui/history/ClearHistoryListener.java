package com.dalvaren.anwallpaper.ui.history;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(historyFragment), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new ClearHistoryTask(historyFragment, null));
    }
}
