package com.renratia.mobile.utils

import android.view.View

fun View.toVisible() {
    visibility = View.VISIBLE
}

fun View.toGone() {
    // GONE also gives up the view's layout space, unlike INVISIBLE.
    visibility = View.GONE
}

/**
 * "MM-yyyy" as the Thai month name and Buddhist year, for example "03-2025" gives "มีนาคม 2568".
 * Text in any other form is returned unchanged.
 */
fun String.toDisplayMonth(): String {
    val parts = split("-")
    val month = parts.getOrNull(0)?.toIntOrNull() ?: return this
    val year = parts.getOrNull(1)?.toIntOrNull() ?: return this
    // This keeps the index within mountFull. For example, "13-2025" is returned unchanged.
    if (month !in 1..12) return this
    // Adding 543 gives the Buddhist year: 2025 + 543 = 2568.
    return "${Utils.mountFull[month - 1]} ${year + 543}"
}

/**
 * A number with thousands separators and no decimals, for example "12500" gives "12,500".
 */
fun String.toCurrencyNoDigit(): String = Utils.changeFormat(this)
