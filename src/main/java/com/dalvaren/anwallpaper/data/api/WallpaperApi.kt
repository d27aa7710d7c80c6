/*
 * Declares the wallpaper endpoints: a paged list by category, a random set, and categories by id,
 * each wrapped in ApiResponse.
 */
package com.dalvaren.anwallpaper.data.api

import com.dalvaren.anwallpaper.bean.ApiResponse
import com.dalvaren.anwallpaper.data.model.WallpaperImage
import com.dalvaren.anwallpaper.data.model.WallpaperType
import retrofit2.http.GET
import retrofit2.http.Query

interface WallpaperApi {
    /**
     * A null type leaves the query parameter out of the URL.
     */
    @GET("api/wallpaper/list")
    suspend fun getList(@Query("type") type: String?, @Query("page") page: Int): ApiResponse<List<WallpaperImage>>

    @GET("api/wallpaper/rand")
    suspend fun getRand(): ApiResponse<List<WallpaperImage>>

    @GET("api/wallpaper/type")
    suspend fun getType(@Query("id") id: String): ApiResponse<List<WallpaperType>>
}
