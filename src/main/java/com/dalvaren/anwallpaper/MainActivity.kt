/*
 * Hosts navigation in one activity: onCreate keeps content inside the system bars, inflates the
 * layout, takes the NavController from the nav_host_fragment container and registers a back-press
 * callback given this activity. When focus returns, the window's UI flags are reset.
 */
package com.dalvaren.anwallpaper

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat.setDecorFitsSystemWindows
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import support.MainBackPressedCallback

class MainActivity : AppCompatActivity() {

    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDecorFitsSystemWindows(window, true)
        setContentView(R.layout.activity_main)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        // The cast throws if the container is missing or is not a NavHostFragment.
        navController = (navHostFragment as NavHostFragment).navController
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        onBackPressedDispatcher.addCallback(this, MainBackPressedCallback(this))
    }

    var lastBackPressTime: Long = 0
    val backPressIntervalMillis: Long = 2000 // 2秒间隔
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            val decorView: View = window.decorView
            // Assigning replaces all other visibility flags each time focus returns.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

}
