package com.dalvaren.anwallpaper.data.repository

import apiresult.ApiFailure
import apiresult.ApiHttpError
import apiresult.ApiSuccess
import com.dalvaren.anwallpaper.core.network.NetworkClient
import com.dalvaren.anwallpaper.core.network.safeApiCall
import com.dalvaren.anwallpaper.core.storage.StorageManager
import com.dalvaren.anwallpaper.data.api.AuthApi
import com.dalvaren.anwallpaper.data.model.AuthUserInfo
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthRepository {

    companion object {
        @Volatile
        private var instance: AuthRepository? = null

        /** 单例获取 */
        @JvmStatic
        fun getInstance(): AuthRepository = instance ?: synchronized(this) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating an instance; @Volatile makes the assigned instance visible
            // to other threads.
            instance ?: AuthRepository().also { instance = it }
        }
    }


    private val api: AuthApi = NetworkClient.createService(AuthApi::class.java, false)

    suspend fun getCachedUser(): AuthUserInfo? {
        val raw = StorageManager.getAuthUser()
        // An empty stored string means no user is saved, so parsing is skipped.
        if (raw.isEmpty()) return null
        return try {
            Gson().fromJson(raw, AuthUserInfo::class.java)
        } catch (_: Exception) {
            null
        }
    }

    suspend fun login(account: String, password: String): Result<AuthUserInfo> {
        return withContext(Dispatchers.IO) {
            when (val result = safeApiCall { api.login(account, password) }) {
                is ApiSuccess -> {
                    val body = result.data
                    val user = body.data
                    // A successful HTTP response still fails unless the body reports success and
                    // carries a user.
                    if (body.isSuccess && user != null) {
                        Result.success(user)
                    } else {
                        // The server message is used when present, otherwise a fixed fallback
                        // text.
                        Result.failure(Exception(body.msg ?: "登录失败"))
                    }
                }
                is ApiHttpError -> Result.failure(Exception(result.message))
                is ApiFailure -> Result.failure(result.throwable)
            }
        }
    }

    suspend fun sendCode(contact: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            when (val result = safeApiCall { api.sendEmailCode(contact) }) {
                is ApiSuccess -> {
                    val body = result.data
                    if (body.isSuccess) {
                        Result.success(Unit)
                    } else {
                        Result.failure(Exception(body.msg ?: "验证码发送失败"))
                    }
                }
                is ApiHttpError -> Result.failure(Exception(result.message))
                is ApiFailure -> Result.failure(result.throwable)
            }
        }
    }

    suspend fun logout() {
        withContext(Dispatchers.IO) {
            // Only the locally stored user is cleared; no request is sent.
            StorageManager.clearAuthUser()
        }
    }
}
