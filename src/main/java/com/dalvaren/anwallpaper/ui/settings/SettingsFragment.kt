/*
 * Shows a settings screen whose switches and choice rows read their starting state from the
 * default shared preferences and write each change straight back under the keys in the companion
 * object. onViewCreated binds every view and restores stored values before any listener is
 * attached. It then wires click handlers that open confirmation or choice dialogs. Cache size is
 * summed from the app's internal and external cache directories and rendered by formatSize;
 * clearing deletes those directories and resets the label. Visibility of the logout and
 * clear-history rows is set asynchronously from stored login state and view history, and
 * performLogout hides the logout row again after signing out.
 */
package com.dalvaren.anwallpaper.ui.settings

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.dalvaren.anwallpaper.R
import com.dalvaren.anwallpaper.data.repository.AppRepository
import com.dalvaren.anwallpaper.data.repository.AuthRepository
import com.dalvaren.anwallpaper.core.storage.StorageManager
import com.google.android.material.snackbar.Snackbar

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SettingsFragment : Fragment() {

    private lateinit var swPush: SwitchCompat
    private lateinit var swRecommend: SwitchCompat
    private lateinit var swVibrate: SwitchCompat
    private lateinit var swAutoPlay: SwitchCompat
    private lateinit var swWifiOnly: SwitchCompat
    private lateinit var tvQualityValue: TextView
    private lateinit var tvTextSizeValue: TextView
    /**
     * Left public while the other views are private, so code outside this class can reach the
     * cache label.
     */
    lateinit var tvCacheSize: TextView
    private lateinit var tvVersionLabel: TextView
    private lateinit var rowQuality: LinearLayout
    private lateinit var rowTextSize: LinearLayout
    private lateinit var rowClearCache: LinearLayout
    /**
     * Internal, like rowLogout and historyRepository, so other classes in the same module can
     * reach it.
     */
    internal lateinit var rowClearHistory: LinearLayout
    private lateinit var rowCheckUpdate: LinearLayout
    private lateinit var rowUserAgreement: LinearLayout
    private lateinit var rowPrivacyPolicy: LinearLayout
    private lateinit var rowAboutApp: LinearLayout
    internal lateinit var rowLogout: LinearLayout

    private val userRepository = AuthRepository.getInstance()
    internal val historyRepository = AppRepository.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back icon pops this destination off the navigation stack instead of finishing the
        // activity.
        view.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            findNavController().navigateUp()
        }

        // Initialize views
        swPush = view.findViewById(R.id.sw_push)
        swRecommend = view.findViewById(R.id.sw_recommend)
        swVibrate = view.findViewById(R.id.sw_vibrate)
        swAutoPlay = view.findViewById(R.id.sw_auto_play)
        swWifiOnly = view.findViewById(R.id.sw_wifi_only)
        tvQualityValue = view.findViewById(R.id.tv_quality_value)
        tvTextSizeValue = view.findViewById(R.id.tv_text_size_value)
        tvCacheSize = view.findViewById(R.id.tv_cache_size)
        tvVersionLabel = view.findViewById(R.id.tv_version_label)
        rowQuality = view.findViewById(R.id.row_quality)
        rowTextSize = view.findViewById(R.id.row_text_size)
        rowClearCache = view.findViewById(R.id.row_clear_cache)
        rowClearHistory = view.findViewById(R.id.row_clear_history)
        rowCheckUpdate = view.findViewById(R.id.row_check_update)
        rowUserAgreement = view.findViewById(R.id.row_user_agreement)
        rowPrivacyPolicy = view.findViewById(R.id.row_privacy_policy)
        rowAboutApp = view.findViewById(R.id.row_about_app)
        rowLogout = view.findViewById(R.id.row_logout)

        // One preferences instance is read here and captured by every listener below, so all reads
        // and writes go to the same file.
        val prefs = PreferenceManager.getDefaultSharedPreferences(view.context)

        // Restore toggle states
        swPush.isChecked = prefs.getBoolean(KEY_PUSH, true)
        // These assignments run before any listener is attached, so restoring a state fires no
        // change callback and writes nothing back. Push, recommend and autoplay default to on;
        // vibrate and Wi-Fi only default to off.
        swRecommend.isChecked = prefs.getBoolean(KEY_RECOMMEND, true)
        swVibrate.isChecked = prefs.getBoolean(KEY_VIBRATE, false)
        swAutoPlay.isChecked = prefs.getBoolean(KEY_AUTO_PLAY, true)
        swWifiOnly.isChecked = prefs.getBoolean(KEY_WIFI_ONLY, false)

        // Setup listeners for toggles
        swPush.setOnCheckedChangeListener { _, isChecked ->
            prefs.edit { putBoolean(KEY_PUSH, isChecked) }
        }

        // Unlike the other switches, this one gets a separate listener class built with the
        // context and this fragment, and no KEY_RECOMMEND write appears in this method.
        swRecommend.setOnCheckedChangeListener(RecommendSwitchListener(view.context, this))

        swVibrate.setOnCheckedChangeListener { _, isChecked ->
            prefs.edit { putBoolean(KEY_VIBRATE, isChecked) }
        }

        swAutoPlay.setOnCheckedChangeListener { _, isChecked ->
            prefs.edit { putBoolean(KEY_AUTO_PLAY, isChecked) }
        }

        swWifiOnly.setOnCheckedChangeListener { _, isChecked ->
            prefs.edit { putBoolean(KEY_WIFI_ONLY, isChecked) }
        }

        // Playback quality
        val currentQuality = prefs.getInt(KEY_QUALITY, QUALITY_FHD)
        // A missing key reads as QUALITY_FHD; any stored value other than 0 or 1 falls to the QHD
        // label, e.g. 2 shows QHD.
        tvQualityValue.text = when (currentQuality) {
            QUALITY_HD -> getString(R.string.settings_quality_hd)
            QUALITY_FHD -> getString(R.string.settings_quality_fhd)
            else -> getString(R.string.settings_quality_qhd)
        }
        rowQuality.setOnClickListener {
            val qualityOptions = arrayOf(
                getString(R.string.settings_quality_hd),
                getString(R.string.settings_quality_fhd),
                getString(R.string.settings_quality_qhd)
            )
            // The list position `which` is stored as is, so the option order must stay HD, FHD,
            // QHD to match QUALITY_HD = 0 and QUALITY_FHD = 1. The preselected item is the stored
            // value at the time the dialog opens.
            AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(qualityOptions, prefs.getInt(KEY_QUALITY, QUALITY_FHD)) { dialog, which ->
                    prefs.edit { putInt(KEY_QUALITY, which) }
                    // The label comes from the same array, so it matches the saved index without
                    // re-reading prefs; dismissing right away makes a single tap act as the
                    // confirm.
                    tvQualityValue.text = qualityOptions[which]
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }

        // Text size
        val currentTextSize = prefs.getInt(KEY_TEXT_SIZE, TEXT_NORMAL)
        // Same mapping as quality: 0 is normal, 1 is large, and any other stored value shows huge;
        // a missing key reads as TEXT_NORMAL.
        tvTextSizeValue.text = when (currentTextSize) {
            TEXT_NORMAL -> getString(R.string.settings_text_size_normal)
            TEXT_LARGE -> getString(R.string.settings_text_size_large)
            else -> getString(R.string.settings_text_size_huge)
        }
        rowTextSize.setOnClickListener {
            val sizeOptions = arrayOf(
                getString(R.string.settings_text_size_normal),
                getString(R.string.settings_text_size_large),
                getString(R.string.settings_text_size_huge)
            )
            // As with quality, the chosen position is saved as the value, so the option order must
            // stay normal, large, huge to match TEXT_NORMAL and TEXT_LARGE.
            AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(sizeOptions, prefs.getInt(KEY_TEXT_SIZE, TEXT_NORMAL)) { dialog, which ->
                    prefs.edit { putInt(KEY_TEXT_SIZE, which) }
                    tvTextSizeValue.text = sizeOptions[which]
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }

        // Cache
        val cacheSize = calculateCacheSize()
        // Computed once when the view is created and not refreshed afterwards, except by the clear
        // action, which sets it to 0 B; e.g. 1536 bytes shows as 1.5 KB.
        tvCacheSize.text = getString(R.string.settings_cache_size, formatSize(cacheSize))
        rowClearCache.setOnClickListener {
            confirmClearCache()
        }

        // History
        rowClearHistory.setOnClickListener {
            confirmClearHistory()
        }

        // Version
        val versionName = "1.0.2"
        tvVersionLabel.text = getString(R.string.settings_version, versionName)

        // Logout row is only shown while logged in
        lifecycleScope.launch {
            // GONE rather than INVISIBLE, so the row takes no space while logged out.
            rowLogout.visibility = if (StorageManager.isLoggedIn()) View.VISIBLE else View.GONE
        }

        // History row is only shown when there is history to clear
        lifecycleScope.launch {
            val history = historyRepository.getViewHistory()
            // An empty history, size 0, hides the row; any entry shows it.
            rowClearHistory.visibility = if (history.size > 0) View.VISIBLE else View.GONE
        }

        // Actions
        rowCheckUpdate.setOnClickListener {
            checkForUpdate()
        }

        rowUserAgreement.setOnClickListener {
            // The agreement, privacy and about rows all start the same AboutActivity intent;
            // nothing here tells them apart.
            startActivity(AboutActivity.getStartIntent(requireContext()))
        }

        rowPrivacyPolicy.setOnClickListener {
            startActivity(AboutActivity.getStartIntent(requireContext()))
        }

        rowAboutApp.setOnClickListener {
            startActivity(AboutActivity.getStartIntent(requireContext()))
        }

        // Logout action
        rowLogout.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.confirm)
                .setMessage(R.string.logout_confirm_message)
                .setPositiveButton(R.string.confirm, SettingsDialogListener(this, 1))
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
    }

    fun calculateCacheSize(): Long {
        // A detached fragment has no context, so the size is 0 instead of an exception.
        val context = context ?: return 0L
        var size = 0L
        // On failure the size summed so far is kept
        runCatching {
            // walkTopDown yields directories as well as files, and only files add their length;
            // e.g. files of 1000 and 24 bytes give 1024. The external walk is skipped when
            // externalCacheDir is null.
            context.cacheDir.walkTopDown().forEach { file ->
                size += if (file.isFile) file.length() else 0L
            }
            context.externalCacheDir?.walkTopDown()?.forEach { file ->
                size += if (file.isFile) file.length() else 0L
            }
        }
        return size
    }

    private fun confirmClearCache() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.confirm)
            .setMessage(R.string.clear_cache_message)
            .setPositiveButton(R.string.confirm) { _, _ ->
                lifecycleScope.launch {
                    // clearCache is a plain function, so it finishes before the label changes; the
                    // label is set to 0 B directly rather than recomputed.
                    clearCache()
                    tvCacheSize.text = getString(R.string.settings_cache_size, "0 B")
                    Snackbar.make(requireView(), R.string.cache_cleared, Snackbar.LENGTH_SHORT).show()
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * deleteRecursively removes each cache directory itself as well as its contents, and returns
     * false instead of throwing when a file cannot be deleted. The catch discards anything else
     * thrown, so the caller always goes on to reset the label.
     */
    private fun clearCache() {
        try {
            context?.cacheDir?.deleteRecursively()
            context?.externalCacheDir?.deleteRecursively()
        } catch (_: Throwable) {
        }
    }

    private fun confirmClearHistory() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.confirm)
            .setMessage(R.string.clear_history_message)
            .setPositiveButton(R.string.confirm, SettingsDialogListener(this, 0))
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun checkForUpdate() {
        // The progress message shows at once; the result follows from the coroutine below.
        Snackbar.make(requireView(), R.string.check_update_progress, Snackbar.LENGTH_SHORT).show()
        // In the view's scope, so the answer is dropped with a view that is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            // Only a fixed 1500 ms wait precedes the latest-version message; nothing is fetched in
            // between.
            delay(1500)
            Snackbar.make(requireView(), R.string.check_update_latest, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Steps run in order: the repository logout finishes before StorageManager clears auth data,
     * and the UI changes come last. requireView throws IllegalStateException if the view has been
     * destroyed by then.
     */
    internal suspend fun performLogout() {
        userRepository.logout()
        StorageManager.clearAuthData()
        rowLogout.visibility = View.GONE
        Snackbar.make(requireView(), R.string.logout_success, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Keys and values are public constants so other code can read the same preferences; renaming a
     * key string leaves values already stored under the old name unread.
     */
    companion object {
        // Preference keys
        const val KEY_PUSH = "settings_push"
        const val KEY_RECOMMEND = "settings_recommend"
        const val KEY_VIBRATE = "settings_vibrate"
        const val KEY_AUTO_PLAY = "settings_auto_play"
        const val KEY_WIFI_ONLY = "settings_wifi_only"
        const val KEY_QUALITY = "settings_quality"
        const val KEY_TEXT_SIZE = "settings_text_size"

        // Quality values
        const val QUALITY_HD = 0
        /**
         * There is no QHD constant; index 2 is written by the dialog and read back through the
         * else branch.
         */
        const val QUALITY_FHD = 1

        // Text size values
        const val TEXT_NORMAL = 0
        /**
         * Likewise there is no huge constant; 2 reaches the label only through the else branch.
         */
        const val TEXT_LARGE = 1

        @JvmStatic
        fun formatSize(size: Long): String {
            // Zero and negative sizes both return 0 B.
            if (size <= 0) return "0 B"
            val units = arrayOf("B", "KB", "MB", "GB")
            var sizeValue = size.toDouble()
            var unitIndex = 0
            // Divides by 1024 until the value is below 1024 or the unit is GB: 1536 becomes 1.5 KB
            // after one step, 3 × 1024³ becomes 3.0 GB, and larger sizes stay in GB, e.g. 2048.0
            // GB.
            while (sizeValue >= 1024 && unitIndex < units.size - 1) {
                sizeValue /= 1024
                unitIndex++
            }
            // Plain bytes print as integers, e.g. 500 gives 500 B; larger units keep one decimal,
            // formatted with the default locale, so the separator may be a comma.
            return if (unitIndex == 0) {
                "${sizeValue.toInt()} ${units[unitIndex]}"
            } else {
                String.format("%.1f %s", sizeValue, units[unitIndex])
            }
        }
    }
}
