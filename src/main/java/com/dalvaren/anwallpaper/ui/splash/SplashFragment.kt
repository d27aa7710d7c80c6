/*
 * Decides at startup whether to show the agreement dialog or go straight to the home screen.
 * initData reads the stored agreement flag in a coroutine, and only a value of 1 skips the dialog.
 * Accepting the dialog stores the flag before navigating, so later launches skip it, while
 * choosing exit finishes the host activity.
 */
package com.dalvaren.anwallpaper.ui.splash

import base.BaseFragment
import dialog.AgreementDialog
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dalvaren.anwallpaper.R
import com.dalvaren.anwallpaper.core.storage.StorageManager
import com.dalvaren.anwallpaper.databinding.FragmentSplashBinding
import kotlinx.coroutines.launch

class SplashFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.fragment_splash

    override fun initView(view: View) {
        // The binding is created but not kept, since this screen uses none of its views.
        FragmentSplashBinding.bind(view)
    }

    override fun initData() {
        lifecycleScope.launch {
            // 1 means the user has already accepted the agreement
            val agreement = StorageManager.getAgreement()
            if (agreement == 1) {
                goToHome()
            } else {
                showAgreementDialog()
            }
        }
    }

    private fun showAgreementDialog() {
        val dialog = AgreementDialog()
        dialog.listener = {
            lifecycleScope.launch {
                StorageManager.setAgreement()
                goToHome()
            }
        }
        dialog.onExitListener = {
            activity?.finish()
        }
        dialog.show(parentFragmentManager, "agreement")
    }

    private fun goToHome() {
        findNavController().navigate(R.id.navigation_home, null, null)
    }
}
