/*
 * Generic server reply holding a code, message and payload; success means the code is exactly 200.
 */
package com.dalvaren.anwallpaper.bean

import com.hh.hhlib.notwork.BaseResponse

data class ApiResponse <T>(
    val code: Int,
    val msg: String,
    val data: T
) : BaseResponse<T>() {


    override fun getResponseCode(): Int = code

    override fun getResponseData(): T = data

    override fun getResponseMsg(): String = msg


    override fun isSucces(): Boolean {
        return code ==200
    }

    val isSuccess: Boolean get() = isSucces()

}
