/*
 * Routes the app's wallpaper, weather and local-data calls to three lazily created AppRepository
 * instances, each holding a wallpaper API client, a weather API client or a Gson. Each call builds
 * a new WallpaperRepository, WeatherRepository or LocalRepository around the matching shared
 * instance's service and delegates to it. Each instance is created once, under its own lock.
 */
package com.dalvaren.anwallpaper.data.repository

import com.dalvaren.anwallpaper.core.network.NetworkClient
import com.dalvaren.anwallpaper.data.api.WallpaperApi
import com.dalvaren.anwallpaper.data.api.WeatherApi
import com.dalvaren.anwallpaper.data.model.WallpaperImage
import com.dalvaren.anwallpaper.data.model.WallpaperType
import com.google.gson.Gson
import common.DownloadRecord

/**
 * One instance holds one source fixed at construction; every method goes to the shared instance of
 * its own source, so any instance serves every call.
 */
class AppRepository(serviceType: Int) {

    companion object {
        /**
         * Volatile lets a thread that reads the field outside the lock see an instance another
         * thread has fully built and published.
         */
        @Volatile
        @JvmField
        var wallpaperInstance: AppRepository? = null

        @Volatile
        @JvmField
        var weatherInstance: AppRepository? = null

        @Volatile
        @JvmField
        var localInstance: AppRepository? = null

        /**
         * Each lock guards only one instance: apiLock the wallpaper one, cacheLock the weather one
         * and historyLock the local one.
         */
        val apiLock = Any()
        val cacheLock = Any()
        val historyLock = Any()

        /** The wallpaper API's instance; the screens share it. */
        @JvmStatic
        fun getInstance(): AppRepository = wallpaperInstance ?: synchronized(apiLock) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building an instance.
            wallpaperInstance ?: AppRepository(1).also { wallpaperInstance = it }
        }

        val instance: AppRepository
            /**
             * JvmName makes Java callers see this getter as instance().
             */
            @JvmName("instance") get() = getInstance()

        private fun weather(): AppRepository = weatherInstance ?: synchronized(cacheLock) {
            weatherInstance ?: AppRepository(2).also { weatherInstance = it }
        }

        private fun local(): AppRepository = localInstance ?: synchronized(historyLock) {
            // Type 0 falls into the else branch, so this instance holds a Gson.
            localInstance ?: AppRepository(0).also { localInstance = it }
        }
    }

    // 1: wallpaper API, 2: weather API, anything else: Gson for local data
    val service: Any = when (serviceType) {
        1 -> NetworkClient.createService(WallpaperApi::class.java, false)
        2 -> NetworkClient.createService(WeatherApi::class.java, false)
        else -> Gson()
    }

    /**
     * Each access builds a new wrapper, so no wrapper state survives between calls. The casts rely
     * on the public fields still holding instances built with types 1, 2 and 0.
     */
    private val wallpapers get() = WallpaperRepository(getInstance().service as WallpaperApi)
    private val weathers get() = WeatherRepository(weather().service as WeatherApi)
    private val locals get() = LocalRepository(local().service as Gson)

    /**
     * Runs on the IO dispatcher and returns any exception as a Result failure instead of throwing.
     */
    suspend fun getList(type: String?, page: Int): Result<List<WallpaperImage>> = wallpapers.getList(type, page)

    suspend fun getRand(): Result<List<WallpaperImage>> = wallpapers.getRand()

    suspend fun getType(type: Int): Result<List<WallpaperType>> = wallpapers.getType(type)

    /**
     * These three forward to getList, getRand and getType with the same arguments.
     */
    suspend fun getWallpaperList(type: String?, page: Int) = getList(type, page)

    suspend fun getRandomWallpaper() = getRand()

    suspend fun getWallpaperType(type: Int) = getType(type)

    suspend fun getViewHistory(): List<String> = locals.getViewHistory()

    suspend fun clearViewHistory() = locals.clearViewHistory()

    suspend fun addViewHistory(path: String) = locals.addViewHistory(path)

    suspend fun getCollectList(): List<String> = locals.getCollectList()

    suspend fun addCollect(path: String) = locals.addCollect(path)

    suspend fun removeCollect(path: String) = locals.removeCollect(path)

    suspend fun isCollected(path: String): Boolean {
        // Loads the whole collect list and searches it: with ["a", "b"], "b" gives true and "c"
        // gives false.
        return getCollectList().contains(path)
    }

    suspend fun getDownloadRecords(): List<DownloadRecord> = locals.getDownloadRecords()

    suspend fun getHour24(location: String) = weathers.getHour24(location)

    suspend fun getDay15(location: String) = weathers.getDay15(location)

    suspend fun getWeatherNow(location: String) = weathers.getWeatherNow(location)

    /** The city of this device's IP address; 北京 when the service cannot tell. */
    suspend fun getLocation(): Result<String> = weathers.getLocation()

    /**
     * The coordinates go to the weather wrapper unchanged.
     */
    suspend fun getCityByLocation(latitude: Double, longitude: Double): Result<String> =
        weathers.getCityByLocation(latitude, longitude)

    suspend fun getCollectionGroups(): List<Any> = locals.getCollectionGroups()
}
