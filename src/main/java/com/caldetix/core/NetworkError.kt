/*
 * Network failures as exceptions: an empty response body, or an unwanted status whose message
 * joins the code and text.
 */
package com.caldetix.core

sealed class NetworkError private constructor(msg: String) : Exception(msg) {
    class EmptyResponseBody : NetworkError("empty body")
    class ResponseWrongStatus(
        val status: Int,
        val msg: String?
    ) : NetworkError("statusCode: $status - $msg")
}
