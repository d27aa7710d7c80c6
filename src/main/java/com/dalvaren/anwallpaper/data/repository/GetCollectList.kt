/*
 * Reads the collect list JSON from StorageManager on the IO dispatcher and parses it with Gson.
 * addCollect, removeCollect and isCollected all build on this result.
 */
package com.dalvaren.anwallpaper.data.repository

import com.dalvaren.anwallpaper.core.storage.StorageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LocalRepository.getCollectList(): List<String> = withContext(Dispatchers.IO) {
    val storage = StorageManager
    val json = storage.getCollectList()
    try {
        // A null parse result or any exception gives an empty list.
        gson.fromJson<List<String>>(json, CollectListTypeToken().type) ?: emptyList()
    } catch (e: Exception) { emptyList() }
}
