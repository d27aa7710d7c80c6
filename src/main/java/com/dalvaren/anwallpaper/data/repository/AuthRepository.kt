/*
 * Handles phone-and-code sign-in by combining AuthApi calls with StorageManager persistence. login
 * and sendCode run their request on the IO dispatcher through safeApiCall and turn its three
 * result kinds into a Kotlin Result. A successful login stores the token, the user as JSON and the
 * logged-in flag, which isLoggedIn, getCachedUser and logout later read or clear. A shared
 * instance is created lazily with double-checked locking.
 */
package com.dalvaren.anwallpaper.data.repository

import com.dalvaren.anwallpaper.core.network.ApiFailure
import com.dalvaren.anwallpaper.core.network.ApiHttpError
import com.dalvaren.anwallpaper.core.network.ApiSuccess
import com.dalvaren.anwallpaper.core.network.NetworkClient
import com.dalvaren.anwallpaper.core.network.safeApiCall
import com.dalvaren.anwallpaper.core.storage.StorageManager
import com.dalvaren.anwallpaper.data.api.AuthApi
import com.dalvaren.anwallpaper.data.model.AuthUserInfo
import com.dalvaren.anwallpaper.data.model.LoginRequest
import com.dalvaren.anwallpaper.data.model.SendCodeRequest
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 认证仓库
 */
class AuthRepository(private val api: AuthApi) {

    constructor() : this(NetworkClient.createService(AuthApi::class.java, false))

    companion object {
        // Volatile so an instance assigned inside the synchronized block is seen by threads that
        // read it without the lock.
        @Volatile
        @JvmField
        var sharedInstance: AuthRepository? = null

        /** 单例获取 */
        @JvmStatic
        fun getInstance(): AuthRepository = sharedInstance ?: synchronized(this) {
            // The second null check stops two threads that both saw null from building two
            // repositories.
            sharedInstance ?: AuthRepository().also { sharedInstance = it }
        }

        val instance: AuthRepository
            @JvmName("instance") get() = getInstance()
    }

    suspend fun isLoggedIn(): Boolean = StorageManager.isLoggedIn()

    suspend fun getCachedUser(): AuthUserInfo? {
        val raw = StorageManager.getAuthUser() ?: return null
        // Malformed or outdated stored JSON becomes null instead of throwing, so callers treat it
        // as no cached user.
        return runCatching { Gson().fromJson(raw, AuthUserInfo::class.java) }.getOrNull()
    }

    suspend fun login(phone: String, code: String): Result<AuthUserInfo> = withContext(Dispatchers.IO) {
        val result = safeApiCall { api.login(LoginRequest(phone, code)) }
        when (result) {
            is ApiSuccess -> {
                val data = result.data
                val user = data.resolveUser()
                val token = data.resolveToken()
                // Both a user and a non-empty token are required, so a response whose token is ""
                // fails even when the user parsed.
                if (user == null || token.isNullOrEmpty()) {
                    Result.failure<AuthUserInfo>(Exception("登录响应格式异常"))
                } else {
                    // The logged-in flag is written only after the token and user have been
                    // stored.
                    StorageManager.setAuthToken(token)
                    StorageManager.setAuthUser(Gson().toJson(user))
                    StorageManager.setLoggedIn()
                    Result.success(user)
                }
            }
            is ApiHttpError -> {
                // Status 400 gets a fixed message about the code; any other status passes the
                // server's message through.
                val msg = if (result.code == 400) "验证码错误或已过期" else result.message
                Result.failure<AuthUserInfo>(Exception(msg))
            }
            is ApiFailure -> Result.failure<AuthUserInfo>(result.error)
        }
    }

    suspend fun logout() = withContext(Dispatchers.IO) {
        StorageManager.clearAuthData()
    }

    suspend fun sendCode(phone: String): Result<Boolean> = withContext(Dispatchers.IO) {
        val result = safeApiCall { api.sendCode(SendCodeRequest(phone)) }
        when (result) {
            is ApiSuccess -> {
                val r = result.data
                // Either flag counts as sent, so success null with code 0 gives
                // Result.success(false). Callers must check the boolean, not just isSuccess.
                val ok = r.success == true || r.code == 1
                Result.success(ok)
            }
            is ApiHttpError -> Result.failure<Boolean>(Exception("发送失败: ${result.message}"))
            is ApiFailure -> Result.failure<Boolean>(result.error)
        }
    }
}
