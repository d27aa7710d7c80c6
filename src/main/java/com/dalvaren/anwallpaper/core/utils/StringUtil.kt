/*
 * Forwards a string resource id to the context's getString.
 */
package com.dalvaren.anwallpaper.core.utils

import android.content.Context

object StringUtil {
    fun getString(context: Context, id: Int): String = context.getString(id)
}
