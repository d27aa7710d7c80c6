/*
 * Shows WeatherFragment alone in a bare AppCompatActivity and checks which place's weather it
 * loads. With location permission granted and a last known GPS fix, it shows the located city.
 * When the permission rationale is cancelled, it shows the IP city. When a city is stored through
 * StorageManager, it shows that city. Two tests also drive the CityPickerFragment that the city
 * row opens: one picks a district through the province, city and district lists, and one takes the
 * located city. Both check that the weather page follows the pick. Results arrive after the view
 * is shown, so every check first waits for the text or item count it expects.
 */
package com.dalvaren.anwallpaper.ui

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dalvaren.anwallpaper.R
import com.dalvaren.anwallpaper.TestBackend
import com.dalvaren.anwallpaper.TestNav.waitFor
import com.dalvaren.anwallpaper.core.storage.StorageManager
import com.dalvaren.anwallpaper.ui.main.tab.CityPickerFragment
import com.dalvaren.anwallpaper.ui.main.tab.WeatherFragment
import dialog.PermissionRationaleDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeatherTest {

    @Before
    fun fresh() = TestBackend.fresh()

    private fun show(fragment: Fragment): AppCompatActivity {
        // A plain AppCompatActivity rather than MainActivity, so only this fragment and whatever
        // it adds itself are present.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its view exists by the time show
        // returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id)!!.text.toString()
    private fun Fragment.count(id: Int) = requireView().findViewById<RecyclerView>(id)!!.adapter!!.itemCount

    private fun locatedInChengdu() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Granting both location permissions up front lets the fragment's permission check pass
        // without any rationale dialog.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // The shadow location manager returns this fix from getLastKnownLocation for GPS_PROVIDER
        // once the provider is enabled.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 30.6; longitude = 104.1; accuracy = 10f
        })
    }

    @Test
    fun withLocationGrantedTheNearestCitysWeatherIsShown() {
        locatedInChengdu()
        val weather = WeatherFragment()
        show(weather)
        // The condition text is awaited first; the city label is read only after it matches.
        waitFor("the weather") { weather.text(R.id.tv_weather) == "雾" }
        assertEquals("成都", weather.text(R.id.tv_city))
        // Only the daily list is awaited, so the hourly count of 24 and the life-index count of 6
        // must already be filled once daily reaches 15.
        waitFor("the forecasts") { weather.count(R.id.rv_daily) == 15 }
        assertEquals(24, weather.count(R.id.rv_hourly))
        assertEquals(6, weather.count(R.id.rv_life_index))
        assertEquals(View.VISIBLE, weather.requireView().findViewById<View>(R.id.layout_content)!!.visibility)
    }

    @Test
    fun withLocationDeclinedTheIpCityIsUsed() {
        val weather = WeatherFragment()
        val activity = show(weather)
        // With no permission granted, the fragment is expected to add a PermissionRationaleDialog
        // under the tag permission_location; the wait covers its being added after show returns.
        waitFor("the rationale") { activity.supportFragmentManager.findFragmentByTag("permission_location") != null }
        val rationale = activity.supportFragmentManager.findFragmentByTag("permission_location") as PermissionRationaleDialog
        // Cancelling the rationale is the declined path this test follows.
        rationale.requireView().findViewById<View>(R.id.btn_cancel)!!.performClick()
        waitFor("the IP city's weather") { weather.text(R.id.tv_weather) == "小雨" }
        assertEquals("杭州", weather.text(R.id.tv_city))
    }

    @Test
    fun aPickedDistrictIsShownAndStored() {
        // Storing 北京 before the fragment is created makes its first weather 晴, which then has to
        // change to the district's weather.
        runBlocking { StorageManager.setSelectedCity("北京") }
        val weather = WeatherFragment()
        val activity = show(weather)
        waitFor("the stored city's weather") { weather.text(R.id.tv_weather) == "晴" }
        weather.requireView().findViewById<View>(R.id.layout_city_picker)!!.performClick()
        waitFor("the picker") { activity.supportFragmentManager.findFragmentByTag(CityPickerFragment.TAG) != null }
        val picker = activity.supportFragmentManager.findFragmentByTag(CityPickerFragment.TAG) as CityPickerFragment
        // Seven provinces are expected. Position 2 is the one expected to give two cities and a
        // district list that contains 西湖区.
        waitFor("the provinces") { picker.rvProvince.adapter!!.itemCount == 7 }
        picker.rvProvince.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Drains the main looper so the city and district adapters update from the province click
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, picker.rvCity.adapter!!.itemCount)
        val districts = picker.rvDistrict
        // Scans the laid-out district rows for the one whose first child TextView reads 西湖区. first
        // throws NoSuchElementException if no row matches.
        val west = (0 until districts.adapter!!.itemCount).first {
            (districts.findViewHolderForAdapterPosition(it)!!.itemView as android.view.ViewGroup).getChildAt(0).let { v -> (v as TextView).text == "西湖区" }
        }
        districts.findViewHolderForAdapterPosition(west)!!.itemView.performClick()
        // Both label and weather must match, so an updated label still showing the old 北京 weather
        // does not pass.
        waitFor("the district's weather") { weather.text(R.id.tv_city) == "西湖区" && weather.text(R.id.tv_weather) == "小雨" }
        assertEquals("西湖区", runBlocking { StorageManager.getSelectedCity() })
        // The picker must close itself after a pick; it passes either while its removal is still
        // in progress or once it is detached.
        assertTrue(picker.isRemoving || !picker.isAdded)
    }

    @Test
    fun theLocateButtonPicksTheLocatedCity() {
        runBlocking { StorageManager.setSelectedCity("北京") }
        locatedInChengdu()
        val weather = WeatherFragment()
        val activity = show(weather)
        weather.requireView().findViewById<View>(R.id.layout_city_picker)!!.performClick()
        waitFor("the picker") { activity.supportFragmentManager.findFragmentByTag(CityPickerFragment.TAG) != null }
        val picker = activity.supportFragmentManager.findFragmentByTag(CityPickerFragment.TAG) as CityPickerFragment
        // The label includes its 当前定位： prefix, and it appears only once the picker has read the
        // fix set by locatedInChengdu.
        waitFor("the located city") { picker.tvLocatedCity.text.toString() == "当前定位：成都" }
        picker.btnSetLocated.performClick()
        // Waits for both city and weather, since the page starts on the stored 北京.
        waitFor("the located city's weather") { weather.text(R.id.tv_city) == "成都" && weather.text(R.id.tv_weather) == "雾" }
    }
}
