/*
 * Loads the view history JSON from StorageManager on the IO dispatcher and parses it into strings.
 * It falls back to an empty list on null or on any exception.
 */
package com.dalvaren.anwallpaper.data.repository

import com.dalvaren.anwallpaper.core.storage.StorageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取浏览历史
 */
suspend fun LocalRepository.getViewHistory(): List<String> = withContext(Dispatchers.IO) {
    val storage = StorageManager
    val json = storage.getViewHistory()
    try {
        gson.fromJson<List<String>>(json, ViewHistoryTypeToken().type) ?: emptyList()
    } catch (e: Exception) { emptyList() }
}
