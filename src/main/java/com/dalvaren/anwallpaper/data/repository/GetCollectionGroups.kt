/*
 * Loads the collection groups JSON from StorageManager on the IO dispatcher and parses it into a
 * list of untyped elements. A null result or any parsing exception gives an empty list.
 */
package com.dalvaren.anwallpaper.data.repository

import com.dalvaren.anwallpaper.core.storage.StorageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取收藏分组列表
 */
suspend fun LocalRepository.getCollectionGroups(): List<Any> = withContext(Dispatchers.IO) {
    val storage = StorageManager
    val json = storage.getCollectionGroups()
    try {
        gson.fromJson<List<Any>>(json, CollectionGroupsTypeToken().type) ?: emptyList()
    } catch (e: Exception) { emptyList() }
}
