/*
 * Removes an id from the stored collect list and writes the list back as JSON on the IO
 * dispatcher.
 */
package com.dalvaren.anwallpaper.data.repository

import com.dalvaren.anwallpaper.core.storage.StorageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LocalRepository.removeCollect(collectId: String) {
    withContext(Dispatchers.IO) {
        val currentList = getCollectList().toMutableList()
        // Only the first match is removed. A missing id still rewrites the unchanged list.
        currentList.remove(collectId)
        val json = gson.toJson(currentList)
        StorageManager.setCollectList(json)
    }
}
