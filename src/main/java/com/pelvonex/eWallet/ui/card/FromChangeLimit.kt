/*
 * Parcelable pair of a limit amount, kept as a string, and its limit type.
 */
package com.pelvonex.eWallet.ui.card

import android.os.Parcelable

import com.pelvonex.eWallet.domain.model.card.CardLimitType

import kotlinx.parcelize.Parcelize

@Parcelize
data class FromChangeLimit(
    val amount: String,
    val type: CardLimitType,
) : Parcelable
