/*
 * ClearHistoryTask is a coroutine body shaped as a Function2 of scope and continuation, so a
 * launch call can run it directly. invoke builds a suspend lambda and starts it on the given
 * continuation, returning either the lambda's result or the suspension marker. The scope and the
 * constructor's continuation are never used.
 */
package com.dalvaren.anwallpaper.ui.history

import com.dalvaren.anwallpaper.R
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** ClearHistoryListener's work: the history is cleared, then the page reloads. */
@Suppress("UNUSED_PARAMETER")
class ClearHistoryTask(private val fragment: HistoryFragment, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * fragment.repository and fragment.loadData are members of HistoryFragment, read when the body
     * runs rather than when the task is built.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = suspend {
        // The reload waits until the clear has finished, so an empty history shows the empty layout.
        fragment.repository.clearViewHistory()
        fragment.loadData()
        // Shown only while the page still has its view (a wallpaper may have been opened meanwhile).
        val view = fragment.view
        if (view != null) Snackbar.make(view, R.string.history_cleared, Snackbar.LENGTH_SHORT).show()
    }.startCoroutineUninterceptedOrReturn(completion)
}
