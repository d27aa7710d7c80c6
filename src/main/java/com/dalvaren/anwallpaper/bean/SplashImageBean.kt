/*
 * Splash image entry; any field may be null when absent.
 */
package com.dalvaren.anwallpaper.bean

data class SplashImageBean(
    val contents: String?,
    val id: Int?,
    val image_path: String?,
    val return_url: String?
)
