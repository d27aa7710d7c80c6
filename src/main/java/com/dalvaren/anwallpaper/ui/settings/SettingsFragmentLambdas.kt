/*
 * Three coroutine bodies for SettingsFragment, each a Function2 of scope and continuation. Each
 * invoke starts a suspend lambda on the given continuation and returns its result or the
 * suspension marker. Between them they store the recommend switch, clear the view history and then
 * hide its row with a snackbar, and run the fragment's logout. The scope and the constructor
 * continuation are never used.
 */
package com.dalvaren.anwallpaper.ui.settings

import android.view.View
import com.dalvaren.anwallpaper.R
import com.dalvaren.anwallpaper.core.storage.StorageManager
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** RecommendSwitchListener's follow-up: the recommend flag also goes to StorageManager. */
@Suppress("UNUSED_PARAMETER")
class SaveRecommendTask(
    private val fragment: SettingsFragment, private val isChecked: Boolean, completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * isChecked is the switch state captured when the task was built, not the switch's state when
     * this runs.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { StorageManager.setEnableRecommend(isChecked) }.startCoroutineUninterceptedOrReturn(completion)
}

/** The clear-history dialog's confirmation (SettingsDialogListener 0). */
@Suppress("UNUSED_PARAMETER")
class ConfirmClearHistoryTask(private val fragment: SettingsFragment, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = suspend {
        fragment.historyRepository.clearViewHistory()
        // The row is hidden only after clearViewHistory returns.
        fragment.rowClearHistory.visibility = View.GONE
        // requireView needs the fragment's view to still exist when this line runs after the
        // clear.
        Snackbar.make(fragment.requireView(), R.string.clear_success, Snackbar.LENGTH_SHORT).show()
    }.startCoroutineUninterceptedOrReturn(completion)
}

/** The logout dialog's confirmation (SettingsDialogListener 1). */
@Suppress("UNUSED_PARAMETER")
class PerformLogoutTask(private val fragment: SettingsFragment, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * This task only starts SettingsFragment.performLogout on the given continuation; the logout
     * steps themselves live in the fragment.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { fragment.performLogout() }.startCoroutineUninterceptedOrReturn(completion)
}
