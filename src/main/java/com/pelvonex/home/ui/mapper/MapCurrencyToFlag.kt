/*
 * Maps a currency code to a drawable resource id from the profit design system, for showing an
 * image beside an amount in that currency.
 */
package com.pelvonex.home.ui.mapper

import javax.inject.Inject

internal class MapCurrencyToFlag @Inject constructor() {

    /**
     * Matching is exact and case-sensitive, so "usd" or any code outside the seven listed returns
     * null and callers must handle a missing image.
     */
    fun currencyToFlag(currency: String) = when (currency) {
        "USD" -> com.pelvonex.designsystem.profit.R.drawable.F3
        "EUR" -> com.pelvonex.designsystem.profit.R.drawable.v0
        "GBP" -> com.pelvonex.designsystem.profit.R.drawable.E0
        "PLN" -> com.pelvonex.designsystem.profit.R.drawable.C2
        "RON" -> com.pelvonex.designsystem.profit.R.drawable.M2
        "HUF" -> com.pelvonex.designsystem.profit.R.drawable.b1
        "CZK" -> com.pelvonex.designsystem.profit.R.drawable.h0
        else -> null
    }
}
