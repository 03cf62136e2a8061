/*
 * Carries a single date string that may be null.
 */
package com.caldetix.green.res

data class ClosetResponse(
    val date: String?
)
