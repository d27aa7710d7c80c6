/*
 * Each class is a two-argument coroutine body. It ignores its scope, starts one StorageManager
 * call on the given continuation, and returns the result or the suspension marker. The constructor
 * arguments are not stored.
 */
package com.dalvaren.anwallpaper.core.network

import com.dalvaren.anwallpaper.core.storage.StorageManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** AuthInterceptor's read of the stored token. */
@Suppress("UNUSED_PARAMETER")
class ReadTokenTask(arity: Int, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<String>, Any?> {
    /**
     * Returns the token at once when the read does not suspend; otherwise completion receives it
     * later.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<String>): Any? =
        suspend { StorageManager.getAuthToken() }.startCoroutineUninterceptedOrReturn(completion)
}

/** AuthInterceptor's answer to a 401: the stored login is no longer valid, so it is cleared. */
@Suppress("UNUSED_PARAMETER")
class ClearAuthTask(arity: Int, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { StorageManager.clearAuthData() }.startCoroutineUninterceptedOrReturn(completion)
}
