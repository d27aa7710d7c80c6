/*
 * Loads the download records JSON from StorageManager on the IO dispatcher and parses it with Gson
 * into DownloadRecord objects. A null result or any exception gives an empty list, so callers
 * never receive null.
 */
package com.dalvaren.anwallpaper.data.repository

import common.DownloadRecord
import com.dalvaren.anwallpaper.core.storage.StorageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LocalRepository.getDownloadRecords(): List<DownloadRecord> = withContext(Dispatchers.IO) {
    val storage = StorageManager
    val json = storage.getDownloadRecords()
    try {
        gson.fromJson<List<DownloadRecord>>(json, DownloadRecordsTypeToken().type) ?: emptyList()
    } catch (e: Exception) { emptyList() }
}
