package com.dalvaren.anwallpaper.data.repository

import app.lifecycle.RxSharedFunctions
import com.dalvaren.anwallpaper.core.network.NetworkClient
import com.dalvaren.anwallpaper.data.api.WallpaperApi
import com.dalvaren.anwallpaper.data.api.WeatherApi
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One instance serves one source fixed at construction, and methods for any other source fail when
 * service is cast.
 */
class AppRepository(serviceType: Int) {

    companion object {
        /**
         * Volatile so that an instance assigned on one thread is seen by others. Each stays null
         * until assigned.
         */
        @Volatile
        var wallpaperInstance: AppRepository? = null

        @Volatile
        var weatherInstance: AppRepository? = null

        @Volatile
        var localInstance: AppRepository? = null

        val apiLock = RxSharedFunctions(6)
        val cacheLock = RxSharedFunctions(7)
        val historyLock = RxSharedFunctions(8)
    }

    // 1: wallpaper API, 2: weather API, anything else: Gson for local data
    val service: Any = when (serviceType) {
        1 -> NetworkClient.createService(WallpaperApi::class.java, false)
        2 -> NetworkClient.createService(WeatherApi::class.java, false)
        else -> Gson()
    }

    /**
     * Runs on the IO dispatcher and returns any exception as a Result failure instead of throwing,
     * including the ClassCastException from a non-wallpaper instance.
     */
    suspend fun getList(type: String, page: Int): Result<List<WallpaperImage>> = withContext(Dispatchers.IO) {
        runCatching { (service as WallpaperApi).getList(type, page) }
    }

    suspend fun getRand(): Result<WallpaperImage> = withContext(Dispatchers.IO) {
        runCatching { (service as WallpaperApi).getRand() }
    }

    suspend fun getType(type: Int): Result<List<JwtClaims>> = withContext(Dispatchers.IO) {
        runCatching { (service as WallpaperApi).getType(type) }
    }

    /**
     * The Gson cast sits outside any runCatching, so on a network instance this throws rather than
     * returning a list.
     */
    suspend fun getViewHistory(): List<WallpaperImage> = withContext(Dispatchers.IO) {
        readViewHistory(service as Gson)
    }

    suspend fun clearViewHistory() {
        withContext(Dispatchers.IO) {
            deleteViewHistory()
        }
    }

    suspend fun getCollectList(): List<String> = withContext(Dispatchers.IO) {
        readCollectList(service as Gson)
    }

    suspend fun addCollect(path: String) {
        withContext(Dispatchers.IO) {
            saveCollect(service as Gson, path)
        }
    }

    suspend fun removeCollect(path: String) {
        withContext(Dispatchers.IO) {
            deleteCollect(service as Gson, path)
        }
    }

    /**
     * Rereads the whole collect list on every call, and a path not in it gives false.
     */
    suspend fun isCollected(path: String): Boolean {
        return getCollectList().contains(path)
    }

    suspend fun getDownloadRecords(): List<DownloadRecord> = withContext(Dispatchers.IO) {
        readDownloadRecords(service as Gson)
    }

    suspend fun getHour24(location: String): Result<WeatherResponse> = withContext(Dispatchers.IO) {
        runCatching { (service as WeatherApi).getHour24(location) }
    }

    suspend fun getDay15(location: String): Result<WeatherResponse> = withContext(Dispatchers.IO) {
        runCatching { (service as WeatherApi).getDay15(location) }
    }

    suspend fun getWeatherNow(location: String): Result<WeatherResponse> = withContext(Dispatchers.IO) {
        runCatching { (service as WeatherApi).getWeatherNow(location) }
    }

    suspend fun getLocation(): Result<LocationResponse> = withContext(Dispatchers.IO) {
        runCatching { (service as WeatherApi).getLocation() }
    }

    suspend fun getCityByLocation(latitude: Double, longitude: Double): Result<LocationResponse> = withContext(Dispatchers.IO) {
        runCatching { (service as WeatherApi).getCityByLocation(latitude, longitude) }
    }

    suspend fun getCollectionGroups(): List<LocationGroup> = withContext(Dispatchers.IO) {
        readCollectionGroups(service as Gson)
    }
}
