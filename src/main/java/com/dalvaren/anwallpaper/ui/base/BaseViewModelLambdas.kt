/*
 * Runs the stored block on the continuation it is given. The scope and the constructor's
 * completion are ignored, and the result or the suspension marker is returned.
 */
package com.dalvaren.anwallpaper.ui.base

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The coroutine body of BaseViewModel.launch: it runs the given suspend block. */
@Suppress("UNUSED_PARAMETER")
class LaunchTask(private val block: suspend () -> Unit, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(completion)
}
