/*
 * Application start-up stores this instance, gives the application context to the storage and
 * toast helpers, initializes the library, then creates and destroys a throwaway WebView.
 */
package com.dalvaren.anwallpaper

import android.webkit.WebView
import com.dalvaren.anwallpaper.core.storage.StorageManager
import com.hh.hhlib.HhLib
import com.hh.hhlib.base.BaseApp
import toast.ToastHelper

class YunyuWallpaperApp :BaseApp(){
    companion object {
        @Volatile
        private var instance: YunyuWallpaperApp? = null
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        StorageManager.context = applicationContext.applicationContext
        ToastHelper.context = applicationContext.applicationContext
        HhLib.init(this)
        // Any Throwable here is swallowed, so a WebView failure cannot stop start-up.
        try { WebView(applicationContext).destroy() } catch (_: Throwable) {}


    }
}
