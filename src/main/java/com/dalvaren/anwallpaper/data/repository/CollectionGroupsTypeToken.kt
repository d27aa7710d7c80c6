/*
 * Carries List<Any> so Gson can deserialize stored collection groups without typed elements.
 */
package com.dalvaren.anwallpaper.data.repository

import com.google.gson.reflect.TypeToken

internal class CollectionGroupsTypeToken : TypeToken<List<Any>>()
