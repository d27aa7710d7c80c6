/*
 * Wraps Retrofit calls in a sealed result, so callers branch on success, HTTP error or other
 * failure instead of catching exceptions.
 */
package com.dalvaren.anwallpaper.core.network

import com.google.gson.JsonParser
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/** The outcome of one API call: its body, an HTTP error status, or a failure to call at all. */
sealed class ApiResult<out T>

class ApiSuccess<T>(val data: T) : ApiResult<T>() {
    /**
     * value, like throwable and exception below, is another name for the same stored field.
     */
    val value: T get() = data
}

class ApiHttpError(val code: Int, val message: String) : ApiResult<Nothing>()

class ApiFailure(val error: Throwable) : ApiResult<Nothing>() {
    val throwable: Throwable get() = error
    val exception: Throwable get() = error
}

/** Runs [call]; an HTTP error carries the server's `msg` when its body has one. */
suspend fun <T> safeApiCall(call: suspend () -> T): ApiResult<T> = try {
    ApiSuccess(call())
} catch (e: CancellationException) {
    throw e
} catch (e: HttpException) {
    val body = e.response()?.errorBody()?.string()
    // A missing body, non-JSON text or an absent msg field all give null here, and the exception's
    // own message is used instead.
    val msg = runCatching { JsonParser.parseString(body).asJsonObject.get("msg").asString }.getOrNull()
    ApiHttpError(e.code(), msg ?: e.message())
} catch (e: Exception) {
    ApiFailure(e)
}
