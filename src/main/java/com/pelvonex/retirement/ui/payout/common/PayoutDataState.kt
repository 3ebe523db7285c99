/*
 * Holds payout amounts as display strings, together with a currency code and a checksum, as an
 * immutable, Parcelable UI state. toPayoutData rebuilds the domain PayoutData, parsing each amount
 * with parseDecimalOrZero and passing currency and checksum through unchanged.
 */
package com.pelvonex.retirement.ui.payout.common

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.pelvonex.bigdecimal.domain.ext.parseDecimalOrZero
import com.pelvonex.retirementAccount.domain.model.payout.PayoutData
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class PayoutDataState(
    val freeFunds: String,
    val marketValue: String,
    val accountValue: String,
    val currency: String,
    val dataChecksum: String,
) : Parcelable

fun PayoutDataState.toPayoutData(): PayoutData = PayoutData(
    freeFunds = freeFunds.parseDecimalOrZero(),
    marketValue = marketValue.parseDecimalOrZero(),
    accountValue = accountValue.parseDecimalOrZero(),
    currency = currency,
    dataChecksum = dataChecksum,
)
