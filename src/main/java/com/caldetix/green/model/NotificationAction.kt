/*
 * Enumerates the two notification actions, EDIT and SEARCH.
 */
package com.caldetix.green.model

enum class NotificationAction {
    EDIT,
    SEARCH
}
