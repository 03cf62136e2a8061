/*
 * Enumerates four search modes, each pairing a request parameter with a label.
 */
package com.caldetix.green.model

enum class SearchType(val param: String, val holder: String
) {
    PROD("prod","상품순"),
    COMP("comp", "시장순"),
    BOOKMARK("bookmark", "북마크"),
    NOTIFICATION("notification", "알림")
}
