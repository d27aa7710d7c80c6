/*
 * Hosts the bottom navigation bar and its nested NavHostFragment, and connects item selection,
 * reselection and destination-change listeners to the nav controller once initView binds the view.
 * The binding exists only between initView and onDestroyView, so every binding!! access assumes a
 * live view. handleCollectTabSelected asks AuthRepository whether the user is logged in, without
 * blocking. It then either navigates to the collect destination or shows a dialog offering to log
 * in.
 */
package com.dalvaren.anwallpaper.ui.main

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.ui.common.DialogActionListener
import app.ui.common.DismissDialogListener
import com.dalvaren.anwallpaper.R
import com.dalvaren.anwallpaper.data.repository.AuthRepository
import com.dalvaren.anwallpaper.databinding.FragmentMainBinding
import base.BaseFragment
import kotlinx.coroutines.launch
import main.DestinationChangedListener
import main.ItemReselectListener
import main.MainViewModel

class MainFragment : BaseFragment() {
    /**
     * This is null outside the view lifecycle. It is set in initView and cleared in onDestroyView
     * so that the destroyed view is not retained.
     */
    private var binding: FragmentMainBinding? = null
    private val viewModel: MainViewModel by viewModels()
    /**
     * Resolved on first use, which happens in handleCollectTabSelected.
     */
    private val authRepo: AuthRepository by lazy { AuthRepository.instance }

    override fun getLayoutId(): Int = R.layout.fragment_main

    override fun initView(view: View) {
        binding = FragmentMainBinding.bind(view)
        val navHost =
            childFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        val navController = navHost.navController

        // The collect tab is checked for login first (MainNavListener); the others navigate to their
        // destination.
        binding!!.bottomNav.setOnItemSelectedListener(MainNavListener(this, navController))

        val destinationListener = DestinationChangedListener(this@MainFragment)
        navController.addOnDestinationChangedListener(destinationListener)

        binding!!.bottomNav.setOnItemReselectedListener(ItemReselectListener())
    }

    override fun onResume() {
        super.onResume()
        // 访问 viewModel 以确保其已创建
        viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun handleCollectTabSelected() {
        // The check runs in the view's lifecycleScope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val loggedIn = authRepo.isLoggedIn()
            if (loggedIn) {
                val navHost = childFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
                // Navigates to the destination whose id matches the nav_collect menu item.
                NavigationUI.onNavDestinationSelected(
                    binding!!.bottomNav.menu.findItem(R.id.nav_collect),
                    navHost.navController
                )
            } else {
                // The dialog is cancelable, so back or an outside tap dismisses it without running
                // either button's listener.
                AlertDialog.Builder(requireContext())
                    .setMessage(getString(R.string.need_login_to_collect))
                    .setCancelable(true)
                    .setPositiveButton(R.string.goto_login, DialogActionListener(this@MainFragment, 2))
                    .setNegativeButton(R.string.cancel_login, DismissDialogListener(1)).show()
            }
        }
    }

}
