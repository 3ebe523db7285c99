/*
 * Immutable value holding an invest amount, a Period interval and a start Date.
 */
package com.pelvonex.recurringPayments.domain.model

import com.pelvonex.paymentsNetwork.domain.model.Period
import java.math.BigDecimal
import java.util.Date

data class AutoInvestConfiguration(
    val investAmount: BigDecimal,
    val interval: Period,
    val startDate: Date
)
