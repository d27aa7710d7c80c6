/*
 * Shows a bottom sheet where the user drills down from province to city to district through three
 * linked lists, and also tries to locate the device to offer its city. The region list is read
 * once from a bundled JSON resource on the IO dispatcher and cached in ChinaRegionCache. A
 * province click refreshes the city list, which in turn refreshes the district list.
 * selectedProvinceIndex, selectedCityIndex, locatedCity, isLocating and locationError are shared
 * by every refresh method and decide both the status row and the district rows. Tapping a district
 * posts a fragment result and closes the sheet.
 */
package com.dalvaren.anwallpaper.ui.main.tab

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvaren.anwallpaper.R
import com.dalvaren.anwallpaper.core.utils.PermissionRequester
import com.dalvaren.anwallpaper.data.model.ChinaRegion
import com.dalvaren.anwallpaper.data.repository.AppRepository
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.weather.ui.CityItem
import app.weather.ui.CityPickerClickListener
import app.weather.ui.CityListAdapter
import app.weather.ui.CityNameAdapter
import app.weather.ui.CitySelectAdapter
import app.weather.ui.LocatedCity
import app.weather.ui.NormalCity
import region.ChinaRegionCache

/**
 * 城市选择 BottomSheet：三栏布局（省/市/区）
 */
class CityPickerFragment : BottomSheetDialogFragment() {

    /**
     * RESULT_CITY holds the same "city" key that the district click writes into the result bundle.
     */
    companion object {
        const val TAG = "city_picker"
        const val RESULT_CITY = "city"
    }

    /**
     * All of these lateinit views are assigned in onViewCreated, so reading them any earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var rvProvince: RecyclerView

    lateinit var rvCity: RecyclerView

    lateinit var rvDistrict: RecyclerView

    lateinit var ivClose: ImageView

    private lateinit var llLocationInfo: LinearLayout

    lateinit var ivLocationIcon: ImageView

    lateinit var tvLocatedCity: TextView

    lateinit var btnSetLocated: MaterialButton

    /**
     * 数据仓库
     */
    val repository = AppRepository.getInstance()

    /**
     * 协程 Scope
     */
    private val scope = CoroutineScope(Dispatchers.Main + Job())

    /**
     * 省市数据列表
     */
    private var provinces: List<ChinaRegion> = emptyList()

    /**
     * 当前选中的省索引
     */
    var selectedProvinceIndex = 0

    /**
     * 当前选中的城市索引
     */
    var selectedCityIndex = 0

    /**
     * 省级列表适配器
     */
    @delegate:SuppressLint("NotifyDataSetChanged")
    private val provinceAdapter: CityNameAdapter by lazy {
        // Clicks that are out of range, or on the province already selected, are ignored. A new
        // province resets the city index to 0, so its first city becomes selected.
        CityNameAdapter { position ->
            if (position >= 0 && position < provinces.size && position != selectedProvinceIndex) {
                selectedProvinceIndex = position
                selectedCityIndex = 0
                // Reading provinceAdapter here is fine because the click only fires after the lazy
                // value exists. Only the old and new rows are redrawn, not the whole list.
                val adapter = provinceAdapter
                val oldPos = adapter.selectedPosition
                adapter.selectedPosition = position
                adapter.notifyItemChanged(oldPos)
                adapter.notifyItemChanged(position)
                // Rebuilds the city list, which then rebuilds the district list through
                // updateCityList.
                updateCityList()
            }
        }
    }

    /**
     * 城市列表适配器
     */
    @delegate:SuppressLint("NotifyDataSetChanged")
    private val cityAdapter: CitySelectAdapter by lazy {
        // Guards the province index first, because the position is only meaningful within that
        // province's cities.
        CitySelectAdapter { position ->
            if (selectedProvinceIndex >= 0 && selectedProvinceIndex < provinces.size) {
                val province = provinces[selectedProvinceIndex]
                if (position >= 0 && position < province.cities.size && position != selectedCityIndex) {
                    selectedCityIndex = position
                    val adapter = cityAdapter
                    val oldPos = adapter.selectedPosition
                    adapter.selectedPosition = position
                    adapter.notifyItemChanged(oldPos)
                    adapter.notifyItemChanged(position)
                    // Only the districts change here; the city list itself stays the same, so
                    // updateCityList is not needed.
                    updateDistrictList()
                }
            }
        }
    }

    /**
     * 区县列表适配器
     */
    @delegate:SuppressLint("NotifyDataSetChanged")
    private val districtAdapter: CityListAdapter by lazy {
        // Empty names are ignored. Otherwise the name is sent under the result key
        // "city_picker_result" and the sheet closes.
        CityListAdapter { districtName ->
            if (districtName.isNotEmpty()) {
                // 返回選擇的城市
                setFragmentResult(
                    "city_picker_result", bundleOf(
                        "city" to districtName
                    )
                )
                // The state-loss variant does not throw if the click arrives after the host's
                // state has been saved.
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * 权限请求
     */
    private val locationPermissionRequest =
        registerForActivityResult(RequestMultiplePermissions()) { permissions ->
            val granted = permissions.values.any { it }
            // Any single grant counts. For example, coarse granted with fine denied still starts
            // locating.
            if (granted) {
                startLocation()
            } else {
                isLocating = false
                locationError = getString(R.string.city_picker_permission_denied)
                updateLocationText()
                updateDistrictList()
            }
        }

    /**
     * 是否正在定位
     */
    var isLocating = false

    /**
     * 定位城市
     */
    @JvmField
    var locatedCity: String? = null

    /**
     * 定位错误信息
     */
    var locationError: String? = null

    /**
     * 更新城市列表
     */
    @SuppressLint("SetTextI18n")
    private fun updateCityList() {
        // Returns until the region data has loaded. After that, selectedProvinceIndex is read
        // directly, without a bounds check.
        if (provinces.isEmpty()) return

        val cities = provinces[selectedProvinceIndex].cities
        cityAdapter.submitList(cities.map { it.name }, selectedCityIndex)

        // Keeps the selected city visible, which matters when the selection came from locating.
        rvCity.scrollToPosition(selectedCityIndex)

        updateDistrictList()
    }

    /**
     * 更新区域列表
     */
    private fun updateDistrictList() {
        // Also returns before data loads, so a located city is not listed until provinces exist.
        if (provinces.isEmpty()) return

        // getOrNull turns an out-of-range index into an empty list instead of an exception.
        val cities = provinces.getOrNull(selectedProvinceIndex)?.cities ?: emptyList()
        val districts = cities.getOrNull(selectedCityIndex)?.districts ?: emptyList()

        val items = mutableListOf<CityItem>()
        // The located city is pinned as the first row. For example, a located city plus 3
        // districts gives 4 rows, with the located one at index 0.
        locatedCity?.let { items.add(LocatedCity(it)) }
        districts.forEach { items.add(NormalCity(it.name)) }
        districtAdapter.submitList(items)
    }

    /**
     * 更新定位文本
     */
    @SuppressLint("SetTextI18n")
    private fun updateLocationText() {
        // Priority is locating, then located city, then error. With none of them set, the method
        // returns and leaves the text and button unchanged.
        when {
            isLocating -> {
                tvLocatedCity.text = getString(R.string.city_picker_locating)
            }

            locatedCity != null -> {
                tvLocatedCity.text = getString(R.string.city_picker_located, locatedCity)
            }

            locationError != null -> {
                tvLocatedCity.text = locationError
            }

            else -> return
        }

        // The button is enabled only when a city is known and no lookup is running. Otherwise the
        // row is dimmed to 60% opacity.
        val isLocated = locatedCity != null && !isLocating
        btnSetLocated.isEnabled = isLocated
        tvLocatedCity.alpha = if (isLocated) 1f else 0.6f
        ivLocationIcon.alpha = if (isLocated) 1f else 0.6f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化定位客户端
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rvProvince = view.findViewById(R.id.rv_province)
        rvCity = view.findViewById(R.id.rv_city)
        rvDistrict = view.findViewById(R.id.rv_district)
        ivClose = view.findViewById(R.id.iv_close)
        llLocationInfo = view.findViewById(R.id.ll_location_info)
        ivLocationIcon = view.findViewById(R.id.iv_location_icon)
        tvLocatedCity = view.findViewById(R.id.tv_located_city)
        btnSetLocated = view.findViewById(R.id.btn_set_located)

        ivClose.setOnClickListener(CityPickerClickListener(this, 0))

        btnSetLocated.setOnClickListener(CityPickerClickListener(this, 1))

        rvProvince.layoutManager = LinearLayoutManager(requireContext())
        rvProvince.adapter = provinceAdapter
        rvCity.layoutManager = LinearLayoutManager(requireContext())
        rvCity.adapter = cityAdapter
        rvDistrict.layoutManager = LinearLayoutManager(requireContext())
        rvDistrict.adapter = districtAdapter

        updateLocationText()

        // The coroutine starts on Main and switches to IO only for reading and parsing. The
        // assignment to provinces therefore happens back on the main thread.
        scope.launch {
            provinces = withContext(Dispatchers.IO) {
                val context = requireContext()
                // 读取本地省市数据，首次加载后缓存
                ChinaRegionCache.regions ?: run {
                    val json = context.resources.openRawResource(R.raw.china_cities)
                        .bufferedReader().use { it.readText() }
                    val type = object : TypeToken<List<ChinaRegion>>() {}.type
                    val regions: List<ChinaRegion> = Gson().fromJson(json, type)
                    ChinaRegionCache.regions = regions
                    regions
                }
            }
            // Highlights the first province to match the starting selectedProvinceIndex of 0, then
            // fills the city and district lists.
            provinceAdapter.submitList(provinces.map { it.name }, 0)
            updateCityList()
        }

        // Locating runs alongside the data load. The located city is only matched against
        // provinces that have already loaded.
        startLocation()
    }


    /** Back from an activity started for a result (CallbackAdapter): locating starts over. */
    fun handleActivityResult() = startLocation()

    private fun startLocation() {
        // Clears the previous outcome so the status row shows the locating text. The district list
        // also drops its located row.
        locatedCity = null
        locationError = null
        isLocating = true
        updateLocationText()
        updateDistrictList()

        PermissionRequester.requestLocationWithCallback(
            this, onSuccess = { lat, lon ->
                isLocating = false
                scope.launch {
                    // Turns the coordinates into a city name. A failed result becomes null through
                    // getOrNull and goes to the failure branch.
                    val result = repository.getCityByLocation(lat, lon)
                    val city = result.getOrNull()
                    if (!city.isNullOrEmpty()) {
                        locatedCity = city

                        // A linear scan over every province's cities for an exact name match,
                        // where the first match wins. If nothing matches, the selection stays as
                        // it was, but locatedCity is still set and listed.
                        outer@ for ((pi, province) in provinces.withIndex()) {
                            for ((ci, cityData) in province.cities.withIndex()) {
                                if (cityData.name == city) {
                                    selectedProvinceIndex = pi
                                    selectedCityIndex = ci
                                    // 省份
                                    val oldProvPos = provinceAdapter.selectedPosition
                                    provinceAdapter.selectedPosition = pi
                                    provinceAdapter.notifyItemChanged(oldProvPos)
                                    provinceAdapter.notifyItemChanged(pi)
                                    // 城市
                                    val oldCityPos = cityAdapter.selectedPosition
                                    cityAdapter.selectedPosition = ci
                                    cityAdapter.notifyItemChanged(oldCityPos)
                                    cityAdapter.notifyItemChanged(ci)
                                    // 滚动到正确位置
                                    rvProvince.scrollToPosition(pi)
                                    rvCity.scrollToPosition(ci)
                                    // 更新城市列表
                                    updateCityList()
                                    break@outer
                                }
                            }
                        }
                    } else {
                        // A null or empty name is treated as a failure, and the message from the
                        // failure string resource is shown.
                        isLocating = false
                        locationError = getString(R.string.city_picker_locate_failed)
                        updateLocationText()
                        updateDistrictList()
                    }
                    // Runs after either branch, so the status row and district list reflect the
                    // new locatedCity or error.
                    updateLocationText()
                    updateDistrictList()
                }
            }, onFailed = { reason ->
                isLocating = false
                locationError = reason
                updateLocationText()
                updateDistrictList()
            })
    }

    /**
     * attachToRoot is false because the dialog attaches the returned view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_city_picker, container, false)

    override fun onDestroyView() {
        // Cancels any pending region load or city lookup before the views go away, so they do not
        // touch released views.
        scope.cancel()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // 确保背景点击可关闭
        dialog?.setCanceledOnTouchOutside(true)
        // 确保 BottomSheet 完全展开且禁止拖拽
        val bottomSheet =
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // The sheet opens fully expanded and cannot be dragged. skipCollapsed stops it settling in
        // the half-open state, so it closes through the close icon, an outside tap or back.
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.isDraggable = false
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
