package com.dalvaren.anwallpaper.ui.login

import kotlinx.coroutines.delay
import login.LoginViewModel

// 倒计时：使用协程每秒递减，直到 countdown 不大于 0。
// 注意 while 条件读取的是 LiveData 当前值，每次 delay 后递减实现 1Hz 刷新。
internal suspend fun LoginViewModel.startCountdown() {
    // A null countdown counts as 0 and ends the loop.
    while ((countdown.value ?: 0) > 0) {
        delay(1000)
        countdown.value = (countdown.value ?: 0) - 1
    }
}
