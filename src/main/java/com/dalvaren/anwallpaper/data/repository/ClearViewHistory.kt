/*
 * Clears the stored view history on the IO dispatcher by calling StorageManager.setViewHistory
 * with no argument.
 */
package com.dalvaren.anwallpaper.data.repository

import com.dalvaren.anwallpaper.core.storage.StorageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 清空浏览历史
 */
suspend fun LocalRepository.clearViewHistory() {
    withContext(Dispatchers.IO) {
        StorageManager.setViewHistory()
    }
}
