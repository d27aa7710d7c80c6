/*
 * Carries the List<String> type that Gson needs to deserialize the stored view history.
 */
package com.dalvaren.anwallpaper.data.repository

import com.google.gson.reflect.TypeToken

internal class ViewHistoryTypeToken : TypeToken<List<String>>()
