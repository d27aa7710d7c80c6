/*
 * Shows the current weather, hourly and daily forecasts and life-index tips for one city,
 * switching the screen among loading, content and error layouts. A city is taken from the stored
 * selection, else from the device's last known location, else from repository.getLocation, else
 * from a fixed default, and every route ends in loadCityWeather. loadCityWeather fetches current,
 * hourly and daily data, fills the views and adapters, tints the backgrounds by weather code and
 * then picks the visible layout through showWeatherState. The views must be bound in onViewCreated
 * before any of these methods run, since they all write to the lateinit view fields.
 */
package com.dalvaren.anwallpaper.ui.main.tab

import app.weather.ui.DailyWeatherAdapter as DailyAdapter
import app.weather.ui.HourlyWeatherAdapter as HourlyAdapter
import app.weather.ui.WeatherClickListener
import adapter.LifeIndexAdapter
import android.annotation.SuppressLint
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalvaren.anwallpaper.R
import com.dalvaren.anwallpaper.core.storage.StorageManager
import com.dalvaren.anwallpaper.core.utils.PermissionRequester
import com.dalvaren.anwallpaper.data.repository.AppRepository
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WeatherFragment : Fragment() {

    private val repository = AppRepository.getInstance()

    /**
     * All of these are bound once in onViewCreated; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var layoutContent: LinearLayout
    private lateinit var layoutLoading: FrameLayout
    private lateinit var layoutError: LinearLayout
    private lateinit var layoutCityPicker: LinearLayout
    private lateinit var tvCity: TextView
    private lateinit var layoutAqi: LinearLayout
    private lateinit var tvAqi: TextView
    private lateinit var tvTemperature: TextView
    private lateinit var tvWeather: TextView
    private lateinit var tvHumidity: TextView
    private lateinit var tvWind: TextView
    private lateinit var rvHourly: RecyclerView
    private lateinit var rvDaily: RecyclerView
    private lateinit var rvLifeIndex: RecyclerView
    private lateinit var tvRetry: TextView

    /**
     * Holds the last successfully loaded hourly list across reloads, so a failed hourly request
     * leaves it unchanged and it still counts when the error state is chosen.
     */
    private var hourlyForecast: List<*> = emptyList<Any>()
    /**
     * Holds the last successfully loaded daily list and is replaced only when the daily request
     * succeeds.
     */
    private var dailyForecast: List<*> = emptyList<Any>()

    /**
     * Each state makes exactly one of the three layouts visible; see showWeatherState.
     */
    enum class WeatherState { Loading, Content, Error }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_weather, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        swipeRefresh = view.findViewById(R.id.swipe_refresh)
        layoutContent = view.findViewById(R.id.layout_content)
        layoutLoading = view.findViewById(R.id.layout_loading)
        layoutError = view.findViewById(R.id.layout_error)
        layoutCityPicker = view.findViewById(R.id.layout_city_picker)
        tvCity = view.findViewById(R.id.tv_city)
        layoutAqi = view.findViewById(R.id.layout_aqi)
        tvAqi = view.findViewById(R.id.tv_aqi)
        tvTemperature = view.findViewById(R.id.tv_temperature)
        tvWeather = view.findViewById(R.id.tv_weather)
        tvHumidity = view.findViewById(R.id.tv_humidity)
        tvWind = view.findViewById(R.id.tv_wind)
        rvHourly = view.findViewById(R.id.rv_hourly)
        rvDaily = view.findViewById(R.id.rv_daily)
        rvLifeIndex = view.findViewById(R.id.rv_life_index)
        tvRetry = view.findViewById(R.id.tv_retry)

        // Hourly items scroll sideways; nested scrolling is turned off on all three lists, so none
        // of them handles nested scrolling itself.
        rvHourly.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rvHourly.adapter = HourlyAdapter(this)
        rvHourly.isNestedScrollingEnabled = false

        rvDaily.layoutManager = LinearLayoutManager(requireContext())
        rvDaily.adapter = DailyAdapter(this)
        rvDaily.isNestedScrollingEnabled = false

        rvLifeIndex.layoutManager = LinearLayoutManager(requireContext())
        rvLifeIndex.adapter = LifeIndexAdapter()
        rvLifeIndex.isNestedScrollingEnabled = false

        // The spinner starts out white on the accent colour; loadCityWeather later repaints its
        // background with the weather colour.
        swipeRefresh.setColorSchemeColors(Color.WHITE)
        swipeRefresh.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color.ios_accent))
        // A pull re-runs the whole city lookup, not just the last city; showWeatherState is what
        // stops the spinner.
        swipeRefresh.setOnRefreshListener { bootstrapWeather() }

        // Retry (1) and the city picker (0) run through WeatherClickListener.
        tvRetry.setOnClickListener(WeatherClickListener(this, 1))

        layoutCityPicker.setOnClickListener(WeatherClickListener(this, 0))
        // The listener is tied to the view lifecycle, so it is removed when the view is destroyed.
        // A result without a city string is ignored (WeatherCityListener).
        parentFragmentManager.setFragmentResultListener("city_picker_result", viewLifecycleOwner, WeatherCityListener(this))

        // The first load starts as soon as the views are bound.
        bootstrapWeather()
    }

    /**
     * Resolves which city to show and loads it. A non-empty stored city wins outright and skips
     * location entirely; otherwise location permission is requested, and a denial goes straight to
     * loadWeatherByIp.
     */
    fun bootstrapWeather() {
        lifecycleScope.launch {
            val storedCity = StorageManager.getSelectedCity()
            if (storedCity.isNotEmpty()) {
                tvCity.text = storedCity
                loadCityWeather(storedCity)
                return@launch
            }

            PermissionRequester.requestLocationIfNeeded(
                this@WeatherFragment,
                onGranted = {
                    showWeatherState(WeatherState.Loading)
                    lifecycleScope.launch {
                        // Reads only cached fixes and makes no fresh request. Among the enabled
                        // GPS and network providers, the fix with the smaller accuracy radius
                        // wins; for example, a GPS fix at 30 m beats a network fix at 500 m. Any
                        // exception thrown here yields null.
                        val location = withContext(Dispatchers.IO) {
                            try {
                                val lm = requireContext().getSystemService(android.content.Context.LOCATION_SERVICE) as LocationManager
                                var best: Location? = null
                                for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
                                    if (lm.isProviderEnabled(provider)) {
                                        val loc = lm.getLastKnownLocation(provider)
                                        if (loc != null && (best == null || loc.accuracy < best!!.accuracy)) best = loc
                                    }
                                }
                                best
                            } catch (_: Exception) { null }
                        }
                        // If there is no fix, or the coordinate-to-city lookup fails, the code
                        // falls back to loadWeatherByIp.
                        if (location != null) {
                            repository.getCityByLocation(location.latitude, location.longitude)
                                .onSuccess { city ->
                                    tvCity.text = city
                                    loadCityWeather(city)
                                }
                                .onFailure { loadWeatherByIp() }
                        } else {
                            loadWeatherByIp()
                        }
                    }
                },
                onDenied = { loadWeatherByIp() }
            )
        }
    }

    /**
     * Saves the city first so that later bootstrapWeather calls pick it up, then shows and loads
     * it and confirms with a snackbar.
     */
    fun onCityPicked(city: String) {
        lifecycleScope.launch {
            StorageManager.setSelectedCity(city)
            tvCity.text = city
            loadCityWeather(city)
            Snackbar.make(requireView(), getString(R.string.weather_city_set, city), Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Gets the city from repository.getLocation, which takes no coordinates. If that also fails, a
     * fixed default city is used, so a weather load always starts.
     */
    private fun loadWeatherByIp() {
        lifecycleScope.launch {
            repository.getLocation()
                .onSuccess { city ->
                    tvCity.text = city
                    loadCityWeather(city)
                }
                .onFailure {
                    // This is the last-resort default, so the screen is never left without a city.
                    tvCity.text = "北京"
                    loadCityWeather("北京")
                }
        }
    }

    /**
     * Makes the three repository calls one after another in this coroutine, then applies each
     * result that succeeded. Any part that failed leaves its views showing their previous values.
     * Text is built by concatenation, hence the lint suppression.
     */
    @SuppressLint("SetTextI18n")
    private fun loadCityWeather(city: String) {
        lifecycleScope.launch {
            val nowResult = repository.getWeatherNow(city)
            val hourResult = repository.getHour24(city)
            val dayResult = repository.getDay15(city)

            nowResult.onSuccess { weather ->
                val now = weather?.now
                if (now != null) {
                    // Missing fields show "--": a null temperature gives "--°", and a null wind
                    // power leaves only the direction followed by a space.
                    tvTemperature.text = "${now.temperature ?: "--"}°"
                    tvWeather.text = now.weather ?: "--"
                    tvHumidity.text = "湿度 ${now.humidity ?: "--"}%"
                    tvWind.text = "${now.windDirection ?: "--"} ${now.windPower ?: ""}"

                    // The AQI row is hidden when no detail is present; a detail with a null value
                    // shows 0.
                    val aqi = now.aqiDetail
                    if (aqi != null) {
                        layoutAqi.visibility = View.VISIBLE
                        tvAqi.text = "${aqi.aqi ?: 0} ${aqi.quality ?: ""}"
                    } else {
                        layoutAqi.visibility = View.GONE
                    }

                    // Any code not listed, including null, uses the default colour.
                    val bgColorHex = when (now.weatherCode) {
                        "1" -> "#4A90D9"
                        "2" -> "#6BA3D6"
                        "4" -> "#8899AA"
                        "5" -> "#5B7B99"
                        "6" -> "#7B8FA1"
                        "8" -> "#6889A5"
                        "9" -> "#8FAABE"
                        "10" -> "#9EAAB5"
                        "11" -> "#B5A67A"
                        "12" -> "#5B7B99"
                        "13" -> "#A0A5AA"
                        else -> "#87CEEB"
                    }
                    // All three layouts and the spinner share the colour, so switching states
                    // keeps one background. If parsing throws, only the content layout gets the
                    // accent colour.
                    try {
                        val bgColor = Color.parseColor(bgColorHex)
                        layoutContent.setBackgroundColor(bgColor)
                        layoutLoading.setBackgroundColor(bgColor)
                        layoutError.setBackgroundColor(bgColor)
                        swipeRefresh.setProgressBackgroundColorSchemeColor(bgColor)
                    } catch (_: Exception) {
                        layoutContent.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.ios_accent))
                    }
                }
                // Runs even when the current conditions are null, as long as the index block
                // exists. Entries are cleared and rebuilt in a fixed order, up to six, skipping
                // absent ones; a null title falls back to a fixed label and a null description to
                // "--".
                weather?.f1?.index?.let { index ->
                    val adapter = rvLifeIndex.adapter as LifeIndexAdapter
                    val items = adapter.items
                    items.clear()
                    index.clothes?.let { items.add((it.title ?: "穿衣") to (it.desc ?: "--")) }
                    index.dy?.let { items.add((it.title ?: "运动") to (it.desc ?: "--")) }
                    index.travel?.let { items.add((it.title ?: "旅游") to (it.desc ?: "--")) }
                    index.washCar?.let { items.add((it.title ?: "洗车") to (it.desc ?: "--")) }
                    index.uv?.let { items.add((it.title ?: "紫外线") to (it.desc ?: "--")) }
                    index.cold?.let { items.add((it.title ?: "感冒") to (it.desc ?: "--")) }
                    adapter.notifyDataSetChanged()
                }
            }

            // Of the two forecast lists, only the hourly one feeds the error check below.
            hourResult.onSuccess { list ->
                hourlyForecast = list
                val adapter = rvHourly.adapter as HourlyAdapter
                adapter.items = list
                adapter.notifyDataSetChanged()
            }

            dayResult.onSuccess { list ->
                dailyForecast = list
                val adapter = rvDaily.adapter as DailyAdapter
                adapter.items = list
                adapter.notifyDataSetChanged()
            }

            // The Error state appears only when current weather failed and no hourly list has ever
            // loaded. On a first load where both fail, the result is Error; on a refresh where
            // current fails after an earlier hourly success, the result is Content with the old
            // lists.
            showWeatherState(
                if (nowResult.isFailure && hourlyForecast.isEmpty()) WeatherState.Error else WeatherState.Content
            )
        }
    }

    // Matches the description against the known weather conditions; the outcome is not used.
    fun checkWeatherText(weather: String?) {
        if (weather == null) return
        when {
            weather.contains("晴") -> {}
            weather.contains("多云") -> {}
            weather.contains("雨") -> {}
            weather.contains("雪") -> {}
            weather.contains("雾") -> {}
            weather.contains("霾") -> {}
        }
    }

    /**
     * Shows one layout, hides the other two and always stops the pull-to-refresh spinner, so every
     * load path has to end here for the spinner to clear.
     */
    private fun showWeatherState(state: WeatherState) {
        layoutLoading.visibility = if (state == WeatherState.Loading) View.VISIBLE else View.GONE
        layoutError.visibility = if (state == WeatherState.Error) View.VISIBLE else View.GONE
        layoutContent.visibility = if (state == WeatherState.Content) View.VISIBLE else View.GONE
        swipeRefresh.isRefreshing = false
    }
}
