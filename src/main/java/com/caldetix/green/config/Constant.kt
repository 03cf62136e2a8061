/*
 * Top-level string constants for the app, mostly keys whose values equal their own names.
 */
package com.caldetix.green.config

import androidx.annotation.Keep

const val AUCTION_URL = "https://auction.example"

/**
 * These are const vals, so each use is inlined as the literal string.
 */
@Keep
const val ROOT_CONDITION = "ROOT_CONDITION"

@Keep
const val SEARCH_CONDITION = "SEARCH_CONDITION"

@Keep
const val SEARCH_RESULT = "SEARCH_RESULT"

@Keep
const val BOOKMARK_RESULT = "BOOKMARK_RESULT"

@Keep
const val HISTORY_RESULT = "HISTORY_RESULT"

@Keep
const val BOOKMARK_CONDITION = "BOOKMARK_CONDITION"

@Keep
const val NOTIFICATION_CONDITION = "NOTIFICATION_CONDITION"

@Keep
const val SELECT_CONDITION = "SELECT_CONDITION"

@Keep
const val SEARCH_TYPE = "SEARCH_TYPE"

@Keep
const val NOTIFICATION_ID = "NOTIFICATION_ID"

@Keep
const val TITLE = "TITLE"

@Keep
const val ORGNO_CONDITION = "ORGNO_CONDITION"
