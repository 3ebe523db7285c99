/*
 * Closed set of four payout requests that each carry an amount. Withdrawal variants add a checksum
 * string and return variants add CreateReturnData. Each subclass needs its own @Parcelize to be
 * parcelled.
 */
package com.pelvonex.retirement.domain.model.payout

import android.os.Parcelable
import com.pelvonex.retirementAccount.domain.model.payout.CreateReturnData
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class PayoutMode(open val payoutAmount: BigDecimal) : Parcelable {
    @Parcelize
    data class WithdrawalPartial(
        override val payoutAmount: BigDecimal,
        val dataChecksum: String,
    ) : PayoutMode(payoutAmount)

    @Parcelize
    data class WithdrawalFull(
        override val payoutAmount: BigDecimal,
        val dataChecksum: String,
    ) : PayoutMode(payoutAmount)

    @Parcelize
    data class ReturnPartial(
        override val payoutAmount: BigDecimal,
        val createReturnData: CreateReturnData,
    ) : PayoutMode(payoutAmount)

    @Parcelize
    data class ReturnFull(
        override val payoutAmount: BigDecimal,
        val createReturnData: CreateReturnData,
    ) : PayoutMode(payoutAmount)
}
