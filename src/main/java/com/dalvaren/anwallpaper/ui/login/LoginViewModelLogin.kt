/*
 * Calls the repository login, clears isLoading, then sets loginState to LoginSuccess or
 * LoginError.
 */
package com.dalvaren.anwallpaper.ui.login

import login.LoginViewModel
import uistate.LoginError
import uistate.LoginSuccess

internal suspend fun LoginViewModel.login(email: String, password: String) {
    val result = repository.login(email, password)
    isLoading.value = false
    result.onSuccess {
        loginState.value = LoginSuccess(it)
    }.onFailure {
        // A null exception message falls back to a fixed prompt.
        loginState.value = LoginError(it.message ?: "登录失败，请重试")
    }
}
