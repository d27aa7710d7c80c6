package com.dalvaren.anwallpaper.ui.login

import uistate.LoginError
import uistate.LoginSuccess

internal suspend fun LoginViewModel.login(email: String, password: String) {
    val result = repository.login(email, password)
    // Loading is cleared before branching, so both success and failure stop the spinner.
    isLoading.value = false
    result.onSuccess {
        uiState.value = LoginSuccess(it)
    }.onFailure {
        uiState.value = LoginError(it.message ?: "登录失败，请重试")
    }
}
