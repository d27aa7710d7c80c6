/*
 * Subclasses TypeToken so Gson keeps the List<ChinaRegion> element type at runtime.
 */
package com.dalvaren.anwallpaper.data.repository

import com.dalvaren.anwallpaper.data.model.ChinaRegion
import com.google.gson.reflect.TypeToken

class ChinaRegionListType : TypeToken<List<ChinaRegion>>()
