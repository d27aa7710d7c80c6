/*
 * Exception that carries either a cause, whose message it reuses, or a plain message string.
 */
package com.hh.hhlib.notwork

import com.hh.hhlib.R
import com.hh.hhlib.util.Utils

class AppException : Exception {

    constructor(
        error: Error,
        throwable: Throwable?
    ) : super(throwable?.message, throwable)

    constructor(message: String?) : super(message) {
        message ?: Utils.getContext().getString(R.string.request_failed_try)
    }

}
