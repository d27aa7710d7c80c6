/*
 * Serializes any receiver to JSON with a new default Gson on every call.
 */
package com.hh.hhlib.kotlinev.util

import com.google.gson.Gson

fun Any.toJson(): String = Gson().toJson(this)
