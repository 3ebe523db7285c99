/*
 * Parcelable rate record with Double rate and reverseRate, a Long updateDate, BigDecimal min and
 * max amounts, and fee, weekdayFee and weekendFee that may be null.
 */
package com.pelvonex.paymentsNetwork.domain.model.internalTransfers

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExchangeRate(
    val rate: Double,
    val updateDate: Long,
    val minAmount: BigDecimal,
    val maxAmount: BigDecimal,
    val fee: Double?,
    val reverseRate: Double,
    val weekdayFee: BigDecimal?,
    val weekendFee: BigDecimal?,
) : Parcelable
