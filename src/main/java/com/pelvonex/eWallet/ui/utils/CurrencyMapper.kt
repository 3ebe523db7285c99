package com.pelvonex.eWallet.ui.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pelvonex.localizations.R

/**
 * Returns the string resource ID for the localized name of the currency equivalent.
 */
@StringRes
fun String.getCurrencyNameRes() = when (this) {
    "EUR" -> R.string.Yb
    "USD" -> R.string.ec
    "GBP" -> R.string.Zb
    "PLN" -> R.string.bc
    "CZK" -> R.string.Xb
    "HUF" -> R.string.ac
    "RON" -> R.string.cc
    else -> R.string.dc // other currency
}

/**
 * Returns the drawable resource ID for the corresponding currency equivalent icon.
 */
@DrawableRes
fun String.getCurrencyIconRes() = when (this) {
    "EUR" -> com.pelvonex.designsystem.profit.R.drawable.v0
    "USD" -> com.pelvonex.designsystem.profit.R.drawable.F3
    "PLN" -> com.pelvonex.designsystem.profit.R.drawable.C2
    "HUF" -> com.pelvonex.designsystem.profit.R.drawable.b1
    "CZK" -> com.pelvonex.designsystem.profit.R.drawable.h0
    "GBP" -> com.pelvonex.designsystem.profit.R.drawable.E0
    "RON" -> com.pelvonex.designsystem.profit.R.drawable.M2
    else -> com.pelvonex.eWallet.R.drawable.e // default currency icon
}
