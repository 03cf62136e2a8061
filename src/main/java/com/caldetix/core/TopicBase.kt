/*
 * Describes a topic by name and description resources, a code and its variant codes.
 */
package com.caldetix.core

interface TopicBase {
    val topicNameRes: Int
    val topicDescRes: Int
    val topicCode: String
    val topicImportant: Int?

    val topicsWithDebug: List<String>
}
