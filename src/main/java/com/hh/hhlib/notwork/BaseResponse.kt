/*
 * Abstract accessors that each concrete response maps onto its own fields, with isSucces deciding
 * success.
 */
package com.hh.hhlib.notwork

/** A server response as hhlib reads it: a status code, the data and a message. */
abstract class BaseResponse<T> {
    abstract fun getResponseCode(): Int
    abstract fun getResponseData(): T
    abstract fun getResponseMsg(): String
    abstract fun isSucces(): Boolean
}
