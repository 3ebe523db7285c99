package com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Where the recurring payments flow was entered from; Parcelable so it travels in the flow's
 * argument Bundles, sealed so when-checks stay exhaustive.
 */
sealed interface RecurringPaymentsEntry : Parcelable {
    @Parcelize
    data class InvestmentPlans(
        val minInvestment: BigDecimal,
        val skipActiveRecurringPaymentsCheck: Boolean,
        val canPopToEntry: Boolean,
        val recurringPaymentId: Long?,
        val portfolioId: Long,
        val iconId: Int,
        val name: String,
    ) : RecurringPaymentsEntry
}
