/*
 * Checks membership by reloading and parsing the whole stored collect list on each call.
 */
package com.dalvaren.anwallpaper.data.repository

suspend fun LocalRepository.isCollected(collectId: String): Boolean {
    return getCollectList().contains(collectId)
}
