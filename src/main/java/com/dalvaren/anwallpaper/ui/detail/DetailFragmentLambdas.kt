/*
 * Calls the fragment's toggleCollect on the given continuation and ignores the scope. The task
 * holds the fragment until the call finishes.
 */
package com.dalvaren.anwallpaper.ui.detail

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** DetailClickListener's collect toggle. */
@Suppress("UNUSED_PARAMETER")
class ToggleCollectTask(private val fragment: DetailFragment, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { fragment.toggleCollect() }.startCoroutineUninterceptedOrReturn(completion)
}
