/*
 * Wraps each WeatherApi request in safeApiCall on the IO dispatcher and turns its three outcomes
 * (ApiSuccess, ApiHttpError, ApiFailure) into a Kotlin Result. The two city lookups never return a
 * failure: if the coordinate lookup fails, it asks getLocation, and getLocation falls back to the
 * fixed city "北京". The three forecast methods pass errors on as failures, using the backend
 * message when there is one.
 */
package com.dalvaren.anwallpaper.data.repository

import com.dalvaren.anwallpaper.core.network.ApiFailure
import com.dalvaren.anwallpaper.core.network.ApiHttpError
import com.dalvaren.anwallpaper.core.network.ApiSuccess
import com.dalvaren.anwallpaper.core.network.safeApiCall
import com.dalvaren.anwallpaper.data.api.WeatherApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 封装天气相关接口的访问，统一通过 [WeatherApi] 访问后端。
 * [safeApiCall] 的结果在这里被转换为 [Result] 返回给调用方。
 */
class WeatherRepository(private val service: WeatherApi) {

    /**
     * 获取定位城市；接口失败时返回默认城市「北京」。
     */
    suspend fun getLocation(): Result<String> = withContext(Dispatchers.IO) {
        // safeApiCall yields one of three result types, and the when below must match every one of
        // them.
        val result = safeApiCall {
            service.getLocation()
        }
        when (result) {
            is ApiSuccess -> {
                val response = result.value
                // A response marked successful but with null data still falls back to the default
                // city.
                if (response.isSuccess && response.data != null) {
                    Result.success(response.data.displayCity)
                } else {
                    Result.success("北京")
                }
            }

            is ApiHttpError,
            is ApiFailure -> {
                // Transport and HTTP errors are swallowed here, so getLocation always returns
                // Result.success.
                Result.success("北京")
            }
        }
    }

    /**
     * 按经纬度获取城市；失败时退回到 [getLocation]。
     */
    suspend fun getCityByLocation(lat: Double, lon: Double): Result<String> = withContext(Dispatchers.IO) {
        val result = safeApiCall { service.getLocationByCoords(lat, lon) }
        when (result) {
            is ApiSuccess -> {
                val response = result.value
                if (response.isSuccess && response.data != null) {
                    Result.success(response.data.displayCity)
                } else {
                    // The fallback makes a second request from inside this IO context, and because
                    // getLocation never fails, neither does this method.
                    getLocation()
                }
            }

            is ApiHttpError,
            is ApiFailure -> getLocation()
        }
    }

    suspend fun getWeatherNow(cityName: String) = withContext(Dispatchers.IO) {
        val result = safeApiCall {
            service.getWeatherNow(cityName)
        }
        when (result) {
            is ApiSuccess -> {
                val response = result.value
                if (response.isSuccess) {
                    Result.success(response.data)
                } else {
                    // A null backend message is replaced by the default text, so the failure
                    // always carries a message.
                    Result.failure(Exception(response.message ?: "获取天气失败"))
                }
            }

            is ApiHttpError -> Result.failure(Exception(result.message))
            is ApiFailure -> Result.failure(result.exception)
        }
    }

    suspend fun getHour24(cityName: String) = withContext(Dispatchers.IO) {
        val result = safeApiCall { service.getHour24(cityName) }
        when (result) {
            is ApiSuccess -> {
                val response = result.value
                // Unlike getWeatherNow, this check requires non-null data and reads the error from
                // the msg field.
                if (response.isSuccess && response.data != null) {
                    Result.success(response.data)
                } else {
                    Result.failure(Exception(response.msg ?: "获取24小时天气失败"))
                }
            }

            is ApiHttpError -> Result.failure(Exception(result.message))
            is ApiFailure -> Result.failure(result.exception)
        }
    }

    suspend fun getDay15(cityName: String) = withContext(Dispatchers.IO) {
        val result = safeApiCall { service.getDay15(cityName) }
        when (result) {
            is ApiSuccess -> {
                val response = result.value
                if (response.isSuccess && response.data != null) {
                    Result.success(response.data)
                } else {
                    // For example, a successful response with null data and null msg fails with
                    // "获取15天天气失败".
                    Result.failure(Exception(response.msg ?: "获取15天天气失败"))
                }
            }

            is ApiHttpError -> Result.failure(Exception(result.message))
            is ApiFailure -> Result.failure(result.exception)
        }
    }
}
