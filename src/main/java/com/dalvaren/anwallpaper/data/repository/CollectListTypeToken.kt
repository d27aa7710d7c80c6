/*
 * Carries the List<String> type so Gson can deserialize the stored collect list.
 */
package com.dalvaren.anwallpaper.data.repository

import com.google.gson.reflect.TypeToken

internal class CollectListTypeToken : TypeToken<List<String>>()
