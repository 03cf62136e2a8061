/*
 * Data class implementation of TopicBase; topicImportant defaults to null.
 */
package com.caldetix.core

import androidx.annotation.StringRes

data class TopicSetting(
    @StringRes override val topicNameRes: Int,
    @StringRes override val topicDescRes: Int,
    override val topicCode: String,
    override val topicImportant: Int? = null
) : TopicBase {
    /**
     * Each read builds a new two-item list, the code and the code with "_DEBUG" appended; for
     * example, NEWS gives NEWS and NEWS_DEBUG.
     */
    override val topicsWithDebug: List<String>
        get() = listOf(
            topicCode,
            "${topicCode}_DEBUG"
        )
}
