/*
 * Requests a code through the repository and clears isSending. Success restarts the countdown, and
 * failure sets loginState to LoginError.
 */
package com.dalvaren.anwallpaper.ui.login

import login.LoginViewModel
import uistate.LoginError
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// 发送验证码：注意优先取消已有倒计时 Job，避免“重复倒计时”（多个 Job 同时修改 countdown）。
internal suspend fun LoginViewModel.sendCode(phone: String) {
    val result = repository.sendCode(phone)
    isSending.value = false
    result.onSuccess {
        // 先取消已有倒计时，再重新开始
        countdownJob?.cancel()
        // 开始 60 秒倒计时
        countdown.value = 60
        // The countdown is launched rather than awaited, so sendCode returns while it ticks from
        // 60 down to 0 in viewModelScope.
        countdownJob = viewModelScope.launch { startCountdown() }
        // 发送成功后，同步发出一次纯文本提示
        errorMessage.value = "验证码已发送"
    }.onFailure {
        // 失败时发出一次错误态
        loginState.value = LoginError(it.message ?: "发送失败，请重试")
    }
}
