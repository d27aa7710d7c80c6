/*
 * Login result holding an access token and its expiry value.
 */
package com.dalvaren.anwallpaper.bean

data class LoginBean(
    val access_token: String,
    val expires_in: Int
)
