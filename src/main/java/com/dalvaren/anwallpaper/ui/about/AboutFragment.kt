/*
 * Builds the about page from its binding. Back goes up in navigation, AboutActivity fills in the
 * shown information, and both document rows open AboutActivity.
 */
package com.dalvaren.anwallpaper.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dalvaren.anwallpaper.databinding.FragmentAboutBinding
import com.dalvaren.anwallpaper.ui.settings.AboutActivity

/** The about page of the main screen: name, version and the way to the agreement and the privacy policy. */
class AboutFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAboutBinding.inflate(inflater, container, false)
        val context = inflater.context
        // Goes back one destination in this fragment's navigation controller.
        binding.ivBack.setOnClickListener { findNavController().navigateUp() }
        AboutActivity.showInfo(binding, context)
        // The documents are shown by the about activity, which holds the agreement page.
        binding.itemUserAgreement.setOnClickListener { startActivity(AboutActivity.getStartIntent(context)) }
        binding.itemPrivacyPolicy.setOnClickListener { startActivity(AboutActivity.getStartIntent(context)) }
        return binding.root
    }
}
