/*
 * Declares the login endpoints: request a code for a phone number, then log in with the phone and
 * the code. Paths resolve against Retrofit's base address.
 */
package com.dalvaren.anwallpaper.data.api

import com.dalvaren.anwallpaper.data.model.LoginRequest
import com.dalvaren.anwallpaper.data.model.LoginResponse
import com.dalvaren.anwallpaper.data.model.SendCodeRequest
import com.dalvaren.anwallpaper.data.model.SendCodeResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApi {
    @POST("api/auth/send-code")
    suspend fun sendCode(@Body request: SendCodeRequest): SendCodeResponse

    @POST("api/auth/login")
    suspend fun login(@Body request: LoginRequest): LoginResponse
}
