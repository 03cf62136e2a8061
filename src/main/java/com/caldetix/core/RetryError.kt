/*
 * Wraps a failure from a retry loop with its attempt count and limit. Attempt counts from zero, so
 * attempt 0 with maxRetry 3 shows as 1/3.
 */
package com.caldetix.core

import android.content.Context
import java.io.IOException

class RetryError(
    val reason: Throwable?,
    val attempt: Long,
    val maxRetry: Int
) : IOException(), LocalizeError {
    override val message: String?
        get() = "${reason?.message} 에러발생 재시도 ${attempt + 1}/$maxRetry"

    override fun getLocalError(context: Context?): String? {
        return context?.getString(R.string.error_retry, reason?.localizedMessage ?: "", attempt + 1, maxRetry) ?: message
    }
}
