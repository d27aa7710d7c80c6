package com.dalvaren.anwallpaper.data.model

/** A wallpaper: its image URL, the category it belongs to and how many pictures that category holds. */
data class WallpaperImage(val img: String, val name: String? = null, val typename: String? = null, val total: String? = null)

/** A wallpaper category: its shown name and the key the list is asked for by. */
data class WallpaperType(val name: String, val typename: String)
