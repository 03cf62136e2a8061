/*
 * Extensions that set a view's visibility. The toggles switch between VISIBLE and either GONE or
 * INVISIBLE.
 */
package com.caldetix.core

import android.view.View
import android.widget.TextView

fun View.toggleVisibility(setAsVisible: Boolean) {
    return if (setAsVisible) visible()
    else gone()
}

fun View.toggleInvisible(setAsVisible: Boolean) {
    return if (setAsVisible) visible()
    else invisible()
}

/**
 * Any state other than VISIBLE, including INVISIBLE, counts as hidden, so the view becomes
 * VISIBLE.
 */
fun View.toggleVisibility() {
    return if (visibility == View.VISIBLE) gone()
    else visible()
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun TextView.visible(msg: String) {
    visibility = View.VISIBLE
    text = msg
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}
