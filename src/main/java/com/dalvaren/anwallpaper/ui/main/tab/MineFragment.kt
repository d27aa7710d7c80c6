/*
 * Shows the account tab: a user card, counts of collected, viewed and downloaded wallpapers, and
 * rows that open other pages. onViewCreated binds every view field, wires the click handlers and
 * calls loadData. onResume calls loadData again, so the card and counts are refreshed whenever the
 * tab returns to the foreground. loadData, navigateToCollect and openLoginIfLoggedOut each read
 * login state from StorageManager inside lifecycleScope coroutines before touching the UI.
 * openLoginIfLoggedOut, navigateToCollect and performLogout are public, so code outside this class
 * can call them.
 */
package com.dalvaren.anwallpaper.ui.main.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.weather.ui.MineClickListener
import com.dalvaren.anwallpaper.R
import com.dalvaren.anwallpaper.core.storage.StorageManager
import com.dalvaren.anwallpaper.data.repository.AppRepository
import com.dalvaren.anwallpaper.data.repository.AuthRepository
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch

class MineFragment : Fragment() {

    /**
     * These view fields are lateinit and are only assigned in onViewCreated, so loadData and any
     * method that touches them must not run before that point.
     */
    private lateinit var ivAvatar: ImageView
    private lateinit var tvAvatarInitial: TextView
    private lateinit var tvLoginHint: TextView
    private lateinit var tvPhone: TextView
    private lateinit var userCard: LinearLayout

    private lateinit var layoutCollect: LinearLayout
    private lateinit var layoutHistory: LinearLayout
    private lateinit var layoutDownload: LinearLayout
    private lateinit var tvCollectCount: TextView
    private lateinit var tvHistoryCount: TextView
    private lateinit var tvDownloadCount: TextView

    private lateinit var itemCollect: LinearLayout
    private lateinit var itemHistory: LinearLayout
    private lateinit var itemDownload: LinearLayout
    private lateinit var itemTools: LinearLayout
    private lateinit var itemFeedback: LinearLayout
    private lateinit var itemCustomerService: LinearLayout
    private lateinit var ivSettings: ImageView
    private lateinit var itemSettings: LinearLayout
    private lateinit var itemAbout: LinearLayout
    private lateinit var btnLogout: Button

    /**
     * Both repositories are fetched once, when the fragment object is built, and are kept across
     * view recreations.
     */
    private val authRepository = AuthRepository.instance
    private val wallpaperRecordRepository = AppRepository.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_mine, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ivAvatar = view.findViewById(R.id.iv_avatar)
        tvAvatarInitial = view.findViewById(R.id.tv_avatar_initial)
        tvLoginHint = view.findViewById(R.id.tv_login_hint)
        tvPhone = view.findViewById(R.id.tv_phone)
        userCard = view.findViewById(R.id.user_card)

        layoutCollect = view.findViewById(R.id.layout_collect)
        layoutHistory = view.findViewById(R.id.layout_history)
        layoutDownload = view.findViewById(R.id.layout_download)
        tvCollectCount = view.findViewById(R.id.tv_collect_count)
        tvHistoryCount = view.findViewById(R.id.tv_history_count)
        tvDownloadCount = view.findViewById(R.id.tv_download_count)

        itemCollect = view.findViewById(R.id.item_collect)
        itemHistory = view.findViewById(R.id.item_history)
        itemDownload = view.findViewById(R.id.item_download)
        itemTools = view.findViewById(R.id.item_tools)
        itemFeedback = view.findViewById(R.id.item_feedback)
        itemCustomerService = view.findViewById(R.id.item_customer_service)
        itemSettings = view.findViewById(R.id.item_settings)
        itemAbout = view.findViewById(R.id.item_about)
        ivSettings = view.findViewById(R.id.iv_settings)
        btnLogout = view.findViewById(R.id.btn_logout)

        // The user card (0) leads to login while logged out; the collect counter and row (1) to the
        // collect page.
        userCard.setOnClickListener(com.dalvaren.anwallpaper.ui.main.tab.MineClickListener(this, 0))

        layoutCollect.setOnClickListener(com.dalvaren.anwallpaper.ui.main.tab.MineClickListener(this, 1))
        itemCollect.setOnClickListener(com.dalvaren.anwallpaper.ui.main.tab.MineClickListener(this, 1))

        // The history counter block and the history row lead to the same page, and the two
        // download views below do the same.
        layoutHistory.setOnClickListener {
            AppRouter.openViewHistoryPage(this)
        }
        itemHistory.setOnClickListener {
            AppRouter.openViewHistoryPage(this)
        }

        layoutDownload.setOnClickListener {
            AppRouter.openDownloadRecordsPage(this)
        }
        itemDownload.setOnClickListener {
            // this@MineFragment and plain this are the same fragment here, since the click lambdas
            // have no receiver of their own.
            AppRouter.openDownloadRecordsPage(this@MineFragment)
        }

        // These three rows are looked up inline and not stored in fields, since nothing else in
        // the class refers to them.
        view.findViewById<View>(R.id.item_gold).setOnClickListener {
            AppRouter.openGoldPage(this)
        }
        view.findViewById<View>(R.id.item_statistics).setOnClickListener {
            AppRouter.openStatisticsPage(this)
        }
        view.findViewById<View>(R.id.item_recommend).setOnClickListener {
            AppRouter.openRecommendPage(this)
        }

        itemTools.setOnClickListener {
            AppRouter.openToolsPage(this)
        }

        itemFeedback.setOnClickListener {
            AppRouter.openFeedbackPage(this)
        }

        itemCustomerService.setOnClickListener {
            AppRouter.openCustomerServicePage(this)
        }

        ivSettings.setOnClickListener {
            AppRouter.openAccountSecurityPage(this)
        }

        itemSettings.setOnClickListener {
            AppRouter.openSettingsPage(this)
        }

        // The about row opens the about page, and logout asks first (app.weather.ui.MineClickListener).
        itemAbout.setOnClickListener(MineClickListener(this, 6))

        btnLogout.setOnClickListener(MineClickListener(this, 7))

        // onResume also runs loadData on the first show, so the first appearance loads the data
        // twice.
        loadData()
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    private fun loadData() {
        lifecycleScope.launch {
            // The logged-out branch resets every view on the user card, so nothing from a previous
            // session stays visible after logout.
            val isLoggedIn = StorageManager.isLoggedIn()

            if (!isLoggedIn) {
                tvLoginHint.visibility = View.VISIBLE
                tvLoginHint.text = getString(R.string.click_to_login)
                tvPhone.visibility = View.GONE
                tvAvatarInitial.text = "客"
                tvAvatarInitial.visibility = View.VISIBLE
                ivAvatar.setImageDrawable(null)
                btnLogout.visibility = View.GONE
            } else {
                tvLoginHint.visibility = View.GONE
                tvPhone.visibility = View.VISIBLE
                btnLogout.visibility = View.VISIBLE

                val userInfo = authRepository.getCachedUser()
                if (userInfo != null) {
                    // Only a null nickname falls back to the app name; an empty nickname is shown
                    // as empty text.
                    tvLoginHint.text = userInfo.nickname ?: getString(R.string.app_name)
                    val phone = userInfo.phone
                    // Mask the middle digits of an 11-digit phone number
                    val displayPhone = if (phone.length == 11) {
                        // For example, "13812345678" becomes "138" + "****" + "5678", since
                        // substring(7) keeps indices 7 to 10; any other length is shown unmasked.
                        phone.substring(0, 3) + "****" + phone.substring(7)
                    } else {
                        phone
                    }
                    tvPhone.text = displayPhone
                    tvPhone.visibility = View.VISIBLE

                    // A null nickname takes the first character of the app name. An empty nickname
                    // makes firstOrNull return null, so the fixed fallback character is used.
                    val initial = (userInfo.nickname ?: getString(R.string.app_name))
                        .firstOrNull()?.toString() ?: "客"
                    tvAvatarInitial.text = initial
                    // The initial stays visible when the avatar URL is null or empty and is hidden
                    // otherwise.
                    tvAvatarInitial.visibility = if (userInfo.avatar.isNullOrEmpty()) View.VISIBLE else View.GONE

                    // A non-null URL is loaded by Glide and cropped to a circle, with the
                    // placeholder shown until it arrives. A null URL clears the image so an
                    // earlier avatar does not remain.
                    userInfo.avatar?.let { avatarUrl ->
                        Glide.with(this@MineFragment)
                            .load(avatarUrl)
                            .circleCrop()
                            .placeholder(R.mipmap.ic_avatar_placeholder)
                            .into(ivAvatar)
                    } ?: ivAvatar.setImageDrawable(null)
                }
            }

            // The counts are read whether or not the user is logged in, and each one is the size
            // of the full list the repository returns.
            val collectCount = wallpaperRecordRepository.getCollectList().size
            val historyCount = wallpaperRecordRepository.getViewHistory().size
            val downloadCount = wallpaperRecordRepository.getDownloadRecords().size

            tvCollectCount.text = collectCount.toString()
            tvHistoryCount.text = historyCount.toString()
            tvDownloadCount.text = downloadCount.toString()
        }
    }

    /**
     * Does nothing when the user is already logged in; otherwise it goes to login through the same
     * duplicate-destination guard.
     */
    fun openLoginIfLoggedOut() {
        lifecycleScope.launch {
            if (!StorageManager.isLoggedIn()) {
                navigateToLogin()
            }
        }
    }

    fun navigateToCollect() {
        lifecycleScope.launch {
            // A logged-out user gets a short Snackbar and is sent to login, and return@launch ends
            // the coroutine before the collect navigation.
            if (!StorageManager.isLoggedIn()) {
                Snackbar.make(requireView(), getString(R.string.login_required), Snackbar.LENGTH_SHORT).show()
                navigateToLogin()
                return@launch
            }
            // Skip navigation when the collect page is already shown
            if (findNavController().currentDestination?.id != R.id.collectListFragment) {
                findNavController().navigate(R.id.action_mine_to_collect)
            }
        }
    }

    /**
     * logout and clearAuthData finish in order inside this coroutine, and loadData runs last, so
     * it rereads the login state and shows the logged-out card.
     */
    fun performLogout() {
        lifecycleScope.launch {
            authRepository.logout()
            StorageManager.clearAuthData()
            Snackbar.make(requireView(), getString(R.string.logout_success), Snackbar.LENGTH_SHORT).show()
            loadData()
        }
    }

    /**
     * Only called from this class's lifecycleScope coroutines, after they have checked the login
     * state.
     */
    private fun navigateToLogin() {
        // Skip navigation when the login page is already shown
        if (findNavController().currentDestination?.id != R.id.loginFragment) {
            findNavController().navigate(R.id.action_mine_to_login)
        }
    }
}
