package com.caldetix.core.ext

/**
 * Multiplies by 100 before formatting, so 0.1234f becomes "12.34%"; format uses the default
 * locale's decimal separator.
 */
fun Float.toPercent(): String {
    return "${"%.2f".format(this * 100)}%"
}

fun Float.tillTwo(): String {
    return "%.2f".format(this)
}

fun Long.addComma(): String {
    return "%,d".format(this)
}

fun Int.addComma(): String {
    return "%,d".format(this)
}

fun Boolean?.orFalse(): Boolean {
    return this ?: false
}

/**
 * Any non-decimal text, blank string or out-of-range value yields 0.
 */
fun String.toIntOrZero(): Int {
    return this.toIntOrNull(10) ?: 0
}

// combines let logic for two arguments: runs code only when both are non-null
fun <A: Any, B: Any, R: Any> ifBothNotNull(
    a: A?,
    b: B?,
    code: (A, B) -> R) {
    if (a != null && b != null) {
        code(a, b)
    }
}
