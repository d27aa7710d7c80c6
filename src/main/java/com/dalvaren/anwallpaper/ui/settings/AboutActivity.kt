/*
 * Shows the about page and, instead of starting another activity, swaps the whole content view to
 * an HTML document page and back. showInfo fills in the names, version and ICP text from resources
 * and the package manager, so another screen can call it with its own binding. The about binding
 * is kept so that a document page's back button can restore it.
 */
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
        /**
         * JvmStatic lets Java callers call getStartIntent on AboutActivity without going through
         * Companion.
         */
        @JvmStatic
        fun getStartIntent(context: Context): Intent = Intent(context, AboutActivity::class.java)

        /** The app's names, version and ICP number, as the activity and the main screen's page show them. */
        fun showInfo(about: FragmentAboutBinding, context: Context) {
            about.tvAppNameEn.text = context.getString(R.string.app_name_en)
            about.tvVersion.text = context.getString(R.string.settings_version,
                context.packageManager.getPackageInfo(context.packageName, 0).versionName)
            about.tvIcp.text = context.getString(R.string.about_icp)
        }
    }

    /**
     * Inflated once in onCreate and reused each time a document page is closed.
     */
    private lateinit var about: FragmentAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        about = FragmentAboutBinding.inflate(layoutInflater)
        setContentView(about.root)
        about.ivBack.setOnClickListener { finish() }
        showInfo(about, this)
        about.itemUserAgreement.setOnClickListener { showDocument(R.string.user_agreement, R.string.user_agreement_text) }
        about.itemPrivacyPolicy.setOnClickListener { showDocument(R.string.privacy_policy, R.string.privacy_policy_text) }
    }

    /**
     * title and text are string resource ids, and every call inflates a new page.
     */
    private fun showDocument(title: Int, text: Int) {
        val page = ActivityAgreementBinding.inflate(layoutInflater)
        setContentView(page.root)
        page.toolbarTitle.text = getString(title)
        // The HTML comes from a string resource, so nothing loads over the network and the
        // progress bar can be hidden at once.
        page.webView.loadDataWithBaseURL(null, getString(text), "text/html", "utf-8", null)
        page.progressBar.visibility = View.GONE
        // The page's back button restores the saved about view rather than finishing the activity.
        page.btnBack.setOnClickListener { setContentView(about.root) }
    }
}
