/*
 * Declares the weather and location endpoints. Each answer comes in a WeatherResponse whose code
 * signals success, and the city is passed by name as a query parameter.
 */
package com.dalvaren.anwallpaper.data.api

import com.dalvaren.anwallpaper.data.model.DailyWeather
import com.dalvaren.anwallpaper.data.model.HourlyWeather
import com.dalvaren.anwallpaper.data.model.LocationResponse
import com.dalvaren.anwallpaper.data.model.WeatherNowData
import com.dalvaren.anwallpaper.data.model.WeatherResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherApi {
    @GET("api/weather/now")
    suspend fun getWeatherNow(@Query("city") city: String): WeatherResponse<WeatherNowData>

    @GET("api/weather/hour24")
    suspend fun getHour24(@Query("city") city: String): WeatherResponse<List<HourlyWeather>>

    @GET("api/weather/day15")
    suspend fun getDay15(@Query("city") city: String): WeatherResponse<List<DailyWeather>>

    @GET("api/location/ip")
    suspend fun getLocation(): LocationResponse

    /**
     * Locates by latitude and longitude, whereas the call above locates by the caller's IP
     * address.
     */
    @GET("api/location/coords")
    suspend fun getLocationByCoords(@Query("lat") lat: Double, @Query("lon") lon: Double): LocationResponse
}
