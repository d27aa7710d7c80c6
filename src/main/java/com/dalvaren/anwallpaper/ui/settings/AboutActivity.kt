package com.dalvaren.anwallpaper.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dalvaren.anwallpaper.R
import com.dalvaren.anwallpaper.databinding.ActivityAgreementBinding
import com.dalvaren.anwallpaper.databinding.FragmentAboutBinding

/** The about page, with the user agreement and the privacy policy a tap away. */
class AboutActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun getStartIntent(context: Context): Intent = Intent(context, AboutActivity::class.java)
    }

    private lateinit var about: FragmentAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        about = FragmentAboutBinding.inflate(layoutInflater)
        setContentView(about.root)
        about.ivBack.setOnClickListener { finish() }
        about.tvAppNameEn.text = getString(R.string.app_name_en)
        about.tvVersion.text = getString(R.string.settings_version, packageManager.getPackageInfo(packageName, 0).versionName)
        about.tvIcp.text = getString(R.string.about_icp)
        about.itemUserAgreement.setOnClickListener { showDocument(R.string.user_agreement, R.string.user_agreement_text) }
        about.itemPrivacyPolicy.setOnClickListener { showDocument(R.string.privacy_policy, R.string.privacy_policy_text) }
    }

    private fun showDocument(title: Int, text: Int) {
        val page = ActivityAgreementBinding.inflate(layoutInflater)
        setContentView(page.root)
        page.toolbarTitle.text = getString(title)
        page.webView.loadDataWithBaseURL(null, getString(text), "text/html", "utf-8", null)
        page.progressBar.visibility = View.GONE
        page.btnBack.setOnClickListener { setContentView(about.root) }
    }
}
