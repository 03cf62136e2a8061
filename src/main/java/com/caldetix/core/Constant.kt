/*
 * Holds string keys shared across modules for settings, the main-screen action, HTTP client tags,
 * version codes and a package name; each value equals its constant's name.
 */
package com.caldetix.core

object Constant {
    const val LANG_SETTING = "LANG_SETTING"
    const val TOPIC_SETTING = "TOPIC_SETTING"
    const val ACTION_TO_MAIN = "ACTION_TO_MAIN"

    const val OKHTTP_AWS = "OKHTTP_AWS"
    const val OKHTTP_TAG = "OKHTTP_TAG"

    const val MIN_VERSION_CODE = "MIN_VERSION_CODE"
    const val UPDATE_LESS_THAN = "UPDATE_LESS_THAN"
    const val ADMOB_MIN_CODE = "ADMOB_MIN_CODE"

    const val MOVE_PACKAGE_NAME = "MOVE_PACKAGE_NAME"
}
