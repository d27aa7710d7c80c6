/*
 * Turns WallpaperApi calls for a paged list, random wallpapers and categories into Kotlin Result
 * values. Each method switches to Dispatchers.IO, runs the request through safeApiCall and maps
 * each of its three outcomes to a success or a failure. The only state is the service instance, so
 * calls need no particular order.
 */
package com.dalvaren.anwallpaper.data.repository

import com.dalvaren.anwallpaper.core.network.ApiFailure
import com.dalvaren.anwallpaper.core.network.ApiHttpError
import com.dalvaren.anwallpaper.core.network.ApiSuccess
import com.dalvaren.anwallpaper.core.network.NetworkClient
import com.dalvaren.anwallpaper.core.network.safeApiCall
import com.dalvaren.anwallpaper.data.api.WallpaperApi
import com.dalvaren.anwallpaper.data.model.WallpaperImage
import com.dalvaren.anwallpaper.data.model.WallpaperType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WallpaperRepository(
    private val service: WallpaperApi = NetworkClient.createService(WallpaperApi::class.java, false)
) {

    suspend fun getList(key: String?, page: Int): Result<List<WallpaperImage>> {
        return withContext(Dispatchers.IO) {
            // key may be null and is passed through unchanged, along with page.
            when (val result = safeApiCall { service.getList(key, page) }) {
                is ApiSuccess -> {
                    val body = result.data
                    val list = body.data
                    // Both the isSuccess flag and non-null data are required, but an empty list
                    // still counts as success.
                    if (body.isSuccess && list != null) {
                        Result.success(list)
                    } else {
                        // The server's msg is used when present; otherwise a fixed fallback text
                        // is used.
                        Result.failure(Exception(body.msg ?: "获取列表失败"))
                    }
                }
                is ApiHttpError -> Result.failure(Exception(result.message))
                is ApiFailure -> Result.failure(result.throwable)
            }
        }
    }

    suspend fun getRand(): Result<List<WallpaperImage>> {
        return withContext(Dispatchers.IO) {
            when (val result = safeApiCall { service.getRand() }) {
                is ApiSuccess -> {
                    val body = result.data
                    val list = body.data
                    if (body.isSuccess && list != null) {
                        Result.success(list)
                    } else {
                        Result.failure(Exception(body.msg ?: "获取随机壁纸失败"))
                    }
                }
                is ApiHttpError -> Result.failure(Exception(result.message))
                is ApiFailure -> Result.failure(result.throwable)
            }
        }
    }

    suspend fun getType(typeId: Int): Result<List<WallpaperType>> {
        return withContext(Dispatchers.IO) {
            // The Int id is sent as its decimal string, so 5 becomes "5".
            when (val result = safeApiCall { service.getType(typeId.toString()) }) {
                is ApiSuccess -> {
                    val body = result.data
                    val list = body.data
                    // This is the same test as in the other methods, written as its negation.
                    if (!body.isSuccess || list == null) {
                        Result.failure(Exception(body.msg ?: "获取分类失败"))
                    } else {
                        Result.success(list)
                    }
                }
                is ApiHttpError -> Result.failure(Exception(result.message))
                is ApiFailure -> Result.failure(result.throwable)
            }
        }
    }
}
