/*
 * Models the weather service's answers: one envelope around current, hourly, daily and location
 * data, with nearly every field nullable.
 */
package com.dalvaren.anwallpaper.data.model

/** The weather service's envelope; code 200 is success. */
data class WeatherResponse<T>(val code: Int, val msg: String?, val message: String?, val data: T?) {
    /**
     * Only the code counts: an answer with code 500 is a failure even when data is present.
     */
    val isSuccess: Boolean get() = code == 200
}

typealias LocationResponse = WeatherResponse<LocationData>

data class LocationData(val displayCity: String)

/**
 * Life-index entries come inside f1's ForecastDay, not inside now.
 */
data class WeatherNowData(val now: WeatherNow?, val f1: ForecastDay?)

data class WeatherNow(
    val temperature: String?,
    val weather: String?,
    val humidity: String?,
    val windDirection: String?,
    val windPower: String?,
    val aqiDetail: AqiDetail?,
    val weatherCode: String?
)

data class AqiDetail(val aqi: Int?, val quality: String?)

data class ForecastDay(val index: LifeIndex?)

/**
 * Six entries, each a title and advice text, either of which may be missing.
 */
data class LifeIndex(
    val clothes: IndexItem?,
    val dy: IndexItem?,
    val travel: IndexItem?,
    val washCar: IndexItem?,
    val uv: IndexItem?,
    val cold: IndexItem?
)

data class IndexItem(val title: String?, val desc: String?)

data class HourlyWeather(val time: String?, val temperature: Double?, val phase: String?)

data class DailyWeather(val date: String?, val week: String?, val tMax: Double?, val tMin: Double?, val phase: String?)
