/*
 * Maps a three-letter currency code to a drawable id; matching is case-sensitive, so "eur" gets
 * the fallback drawable.
 */
package com.pelvonex.retirement.util

import com.pelvonex.designsystem.profit.R

fun String.getCurrencyDrawable(): Int {
    return when (this) {
        "CZK" -> R.drawable.h0
        "EUR" -> R.drawable.v0
        "GBP" -> R.drawable.E0
        "HUF" -> R.drawable.b1
        "PLN" -> R.drawable.C2
        "RON" -> R.drawable.M2
        "USD" -> R.drawable.F3
        else -> R.drawable.E3
    }
}
