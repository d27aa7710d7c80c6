/*
 * LoadImagesTask wraps HomeFragment.loadImages as a Function2 coroutine body. invoke starts the
 * suspend call on the given continuation and returns its result or the suspension marker; the
 * scope and the constructor continuation are ignored.
 */
package com.dalvaren.anwallpaper.ui.main.tab

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** HomeCategoryClickListener's load of the newly chosen category. */
@Suppress("UNUSED_PARAMETER")
class LoadImagesTask(private val fragment: HomeFragment, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { fragment.loadImages() }.startCoroutineUninterceptedOrReturn(completion)
}
