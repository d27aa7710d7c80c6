package com.dalvaren.anwallpaper.data.repository

import com.google.gson.Gson

/** The locally stored lists (collects, view history, downloads, groups), kept as JSON in StorageManager. */
class LocalRepository(val gson: Gson)
