package com.caldetix.core

/**
 * A language the settings screen offers, by its language code such as "ko" or "en".
 */
data class LangSetting(val code: String)
