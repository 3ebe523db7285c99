/*
 * Parcelable fee and limit settings for a provider, where every field is nullable, amounts are
 * BigDecimal and the two daily figures are Long.
 */
package com.pelvonex.paymentsNetwork.domain.model.withdrawals

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProviderConfiguration(
    val fixedFee: BigDecimal?,
    val minAmount: BigDecimal?,
    val maxAmount: BigDecimal?,
    val feePercentage: BigDecimal?,
    val minAmountWithoutFee: BigDecimal?,
    val dailyWithdrawalLimit: Long?,
    val sumOfDailyWithdrawals: Long?,
) : Parcelable
