/*
 * Puts a new id at the front of the stored collect list, trims the list to 100 entries and saves
 * it as JSON, all on the IO dispatcher.
 */
package com.dalvaren.anwallpaper.data.repository

import com.dalvaren.anwallpaper.core.storage.StorageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LocalRepository.addCollect(collectId: String) {
    withContext(Dispatchers.IO) {
        val currentList = getCollectList().toMutableList()
        // A duplicate id keeps its old position, and nothing is written.
        if (!currentList.contains(collectId)) {
            currentList.add(0, collectId)
            // Keep at most 100 entries, dropping the oldest
            if (currentList.size > 100) {
                currentList.removeAt(currentList.lastIndex)
            }
            val json = gson.toJson(currentList)
            StorageManager.setCollectList(json)
        }
    }
}
