/*
 * Request and response bodies of the send-code and login calls; resolveUser and resolveToken just
 * return the parsed fields.
 */
package com.dalvaren.anwallpaper.data.model

data class AuthUserInfo(val nickname: String?, val phone: String, val avatar: String?)

data class LoginRequest(val phone: String, val code: String)

data class SendCodeRequest(val phone: String)

data class SendCodeResponse(val success: Boolean?, val code: Int?, val msg: String?)

data class LoginResponse(val user: AuthUserInfo?, val token: String?) {
    fun resolveUser(): AuthUserInfo? = user
    fun resolveToken(): String? = token
}
