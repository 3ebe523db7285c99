package com.pelvonex.recurringPayments.ui.autoInvestDetails

import androidx.compose.runtime.Immutable
import java.math.BigDecimal

/**
 * Defines information about selected Investment plan
 */
@Immutable
data class InvestmentPlanInfo(
    val iconResourceId: Int,
    val name: String,
    val minInvestment: BigDecimal,
)
