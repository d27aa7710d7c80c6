/*
 * Two coroutine bodies, each shaped as a Function1 of a continuation and wrapping one suspend call
 * on LoginViewModel. invoke starts the wrapped lambda on the passed continuation without an
 * interceptor, so the caller resumes when sendCode or login finishes. The constructor's
 * continuation is ignored.
 */
package com.dalvaren.anwallpaper.ui.login

import login.LoginViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** LoginClickListener's send-code work, run through BaseViewModel.launch. */
@Suppress("UNUSED_PARAMETER")
class SendCodeTask(private val viewModel: LoginViewModel, private val phone: String, completion: Continuation<*>?) :
    Function1<Continuation<Unit>, Any?> {
    /**
     * The phone is the value captured when the task was built and is not read again at run time.
     */
    override fun invoke(completion: Continuation<Unit>): Any? =
        suspend { viewModel.sendCode(phone) }.startCoroutineUninterceptedOrReturn(completion)
}

/** LoginClickListener's login work, run through BaseViewModel.launch. */
@Suppress("UNUSED_PARAMETER")
class LoginTask(
    private val viewModel: LoginViewModel, private val phone: String, private val code: String, completion: Continuation<*>?
) : Function1<Continuation<Unit>, Any?> {
    override fun invoke(completion: Continuation<Unit>): Any? =
        suspend { viewModel.login(phone, code) }.startCoroutineUninterceptedOrReturn(completion)
}
