/*
 * Keeps the global userBean in preferences as JSON: save writes it, clear empties it, and init
 * restores it.
 */
package com.dalvaren.anwallpaper.bean

import com.google.gson.Gson
import com.hh.hhlib.kotlinev.util.toJson
import com.hh.hhlib.util.Preference

object UserInfoManager {
    var KEY_USER_INFO = "KEY_USER_INFO"
    private var userJson: String by Preference(KEY_USER_INFO, "")

    fun clearUserInfo() {
        userJson = ""
    }

    fun saveUseinfo() {
        userJson = userBean.toJson()
    }

    fun init() {
        // An empty string means nothing was saved, so userBean keeps its defaults.
        if (userJson != "") {
            userBean = Gson().fromJson(userJson, UserInfoBean::class.java)
        }
    }
}
