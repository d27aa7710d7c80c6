package com.dalvaren.anwallpaper.data.model

/** A wallpaper: its image URL, and the category it belongs to. */
data class WallpaperImage(val img: String, val name: String? = null, val typename: String? = null)

/** A wallpaper category: its shown name and the key the list is asked for by. */
data class WallpaperType(val name: String, val typename: String)
