/*
 * Updates the stored view history on the IO dispatcher by reading the JSON list, editing it and
 * writing it back.
 */
package com.dalvaren.anwallpaper.data.repository

import com.dalvaren.anwallpaper.core.storage.StorageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Puts a viewed wallpaper at the front of the view history, once, keeping the newest 100. */
suspend fun LocalRepository.addViewHistory(path: String) {
    withContext(Dispatchers.IO) {
        val history = getViewHistory().toMutableList()
        // Removing any earlier copy first moves a re-viewed path to the front: with [b, a, c],
        // viewing a gives [a, b, c].
        history.remove(path)
        history.add(0, path)
        if (history.size > 100) {
            history.removeAt(history.lastIndex)
        }
        StorageManager.setViewHistory(gson.toJson(history))
    }
}
