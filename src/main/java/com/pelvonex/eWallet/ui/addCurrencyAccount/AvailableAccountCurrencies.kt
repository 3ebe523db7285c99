/*
 * Wraps a list of currency codes in a Parcelable so it can travel as a screen argument, with a
 * converter from ImmutableList.
 */
package com.pelvonex.eWallet.ui.addCurrencyAccount

import android.os.Parcelable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailableAccountCurrencies(val list: List<String>) : Parcelable

fun ImmutableList<String>.toAvailableAccountCurrencies() =
    AvailableAccountCurrencies(list = this)
