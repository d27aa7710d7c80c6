/*
 * Wraps the Android location and storage permission checks in a rationale-dialog flow. Each
 * request method first asks XXPermissions whether the permissions are already granted, and if so
 * reports success at once. Otherwise it shows a PermissionRationaleDialog whose confirm action
 * launches the XXPermissions request and whose cancel action reports failure. The
 * location-with-callback path can also read the last cached fix through fetchLastLocation.
 */
package com.dalvaren.anwallpaper.core.utils

import common.PermissionCallback
import dialog.PermissionRationaleDialog
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Build
import androidx.fragment.app.Fragment
import app.core.utils.CompositeHelper
import com.dalvaren.anwallpaper.R
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

/**
 * 权限请求辅助类，封装「权限说明弹窗 → XXPermissions 请求 → 回调」的标准流程。
 */
object PermissionRequester {

    /**
     * 获取并返回设备最后已知定位（不触发新的定位请求）
     */
    @JvmStatic
    fun fetchLastLocation(
        fragment: Fragment,
        onSuccess: (Double, Double) -> Unit,
        onFailed: (String) -> Unit,
    ) {
        // The whole lookup is wrapped so that any exception is reported through onFailed instead
        // of being thrown, including a SecurityException from getLastKnownLocation or an
        // IllegalStateException from requireContext on a detached fragment.
        try {
            val context = fragment.requireContext()
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // GPS is checked before network. Order only matters on a tie, because a later fix
            // replaces an earlier one only when it is strictly more accurate.
            val providers = listOf(
                LocationManager.GPS_PROVIDER,
                LocationManager.NETWORK_PROVIDER,
            )
            var bestLocation: Location? = null
            for (provider in providers) {
                if (locationManager.isProviderEnabled(provider)) {
                    val location = locationManager.getLastKnownLocation(provider)
                    if (location != null) {
                        // Location.accuracy is a radius in meters, so smaller is better. For
                        // example, GPS at 12 m and network at 40 m keeps GPS; with equal values
                        // the earlier GPS fix stays. The age of a cached fix is not compared.
                        if (bestLocation == null || location.accuracy < bestLocation.accuracy) {
                            bestLocation = location
                        }
                    }
                }
            }

            // The result is null when no enabled provider has a cached fix, and then the caller
            // gets the locate-failed string.
            if (bestLocation != null) {
                onSuccess(bestLocation.latitude, bestLocation.longitude)
            } else {
                onFailed(fragment.getString(R.string.city_picker_locate_failed))
            }
        } catch (_: Exception) {
            onFailed(fragment.getString(R.string.city_picker_locate_failed))
        }
    }

    /**
     * 检查定位权限并按需请求，同时直接返回定位信息。
     *
     * @param fragment   Fragment 实例，用于获取 Context 和 FragmentManager。
     * @param onSuccess  定位成功回调（latitude, longitude）。
     * @param onFailed   定位或权限失败回调（errorMessage）。
     */
    fun requestLocationWithCallback(
        fragment: Fragment,
        onSuccess: (Double, Double) -> Unit,
        onFailed: (String) -> Unit,
    ) {
        val context = fragment.requireContext()
        val requiredPermissions = listOf(
            Permission.ACCESS_FINE_LOCATION,
            Permission.ACCESS_COARSE_LOCATION
        )

        // Both fine and coarse location are checked together. When granted, the cached fix is read
        // at once and no dialog appears.
        if (XXPermissions.isGranted(context, requiredPermissions)) {
            fetchLastLocation(fragment, onSuccess, onFailed)
        } else {
            // The system prompt only starts from the onConfirm lambda. The request result goes to
            // CompositeHelper, which receives the same onSuccess and onFailed callbacks.
            val dialog = PermissionRationaleDialog().apply {
                this.title = fragment.getString(R.string.permission_rationale_location_title)
                this.message = fragment.getString(R.string.permission_rationale_location_message)
                this.onConfirm = {
                    XXPermissions.with(fragment)
                        .permission(requiredPermissions)
                        .request(
                            CompositeHelper(
                                fragment, onSuccess,
                                3, onFailed
                            )
                        )
                }
                // Cancelling reports the permission-denied string without attempting any location
                // read.
                this.onCancel = {
                    onFailed(fragment.getString(R.string.permission_denied))
                }
            }
            // Each flow uses its own fragment tag, shown on the parent fragment manager.
            dialog.show(fragment.parentFragmentManager, "permission_location_with_cb")
        }
    }

    /**
     * 检查定位权限并按需请求。
     *
     * @param fragment   Fragment 实例，用于获取 Context 和 FragmentManager。
     * @param onGranted  权限已授予
     * @param onDenied   用户拒绝或取消权限请求
     */
    fun requestLocationIfNeeded(
        fragment: Fragment,
        onGranted: () -> Unit,
        onDenied: () -> Unit,
    ) {
        val context = fragment.requireContext()
        val requiredPermissions = listOf(
            Permission.ACCESS_FINE_LOCATION,
            Permission.ACCESS_COARSE_LOCATION
        )

        // The early return keeps onGranted from running a second time and keeps the dialog from
        // showing.
        if (XXPermissions.isGranted(context, requiredPermissions)) {
            onGranted()
            return
        }

        val dialog = PermissionRationaleDialog().apply {
            this.title = fragment.getString(R.string.permission_rationale_location_title)
            this.message = fragment.getString(R.string.permission_rationale_location_message)
            this.onConfirm = {
                XXPermissions.with(fragment)
                    .permission(requiredPermissions)
                    .request(PermissionCallback(onGranted, onDenied, 0))
            }
            // Cancelling the rationale calls onDenied without ever showing the system prompt.
            this.onCancel = { onDenied() }
        }
        dialog.show(fragment.parentFragmentManager, "permission_location")
    }

    fun requestStorageIfNeeded(
        fragment: Fragment,
        onGranted: () -> Unit,
        onDenied: () -> Unit,
    ) {
        val context = fragment.requireContext()
        val sdkInt = Build.VERSION.SDK_INT

        // Android 13+ (API 33) 不需要基础存储权限
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above, success is reported without checking or requesting any storage
            // permission.
            onGranted()
            return
        }

        // 先检查是否已获得权限；Android 10 及以下还需要写入权限
        val requiredPermissions = mutableListOf(Permission.READ_EXTERNAL_STORAGE)
        // Write access is added only up to API 29. For example, API 31 asks for
        // READ_EXTERNAL_STORAGE alone, while API 28 asks for both.
        if (sdkInt <= Build.VERSION_CODES.Q) {
            requiredPermissions += Permission.WRITE_EXTERNAL_STORAGE
        }

        // The check uses the version-dependent list, so the rationale dialog appears only if one
        // of those permissions is missing.
        if (XXPermissions.isGranted(context, requiredPermissions)) {
            // 已获得权限，跳过请求
            onGranted()
            return
        }

        // 未获得权限，先弹出说明弹窗再请求
        val dialog = PermissionRationaleDialog().apply {
            // The request runs only on confirm, and its outcome is delivered through
            // PermissionCallback to onGranted or onDenied.
            this.onConfirm = {
                XXPermissions.with(fragment)
                    .permission(requiredPermissions)
                    .request(PermissionCallback(onGranted, onDenied, 1))
            }
            this.onCancel = {
                onDenied()
            }
        }
        // This tag differs from the two location tags.
        dialog.show(fragment.parentFragmentManager, "permission_rationale")
    }
}
