/*
 * One title and description row of the order summary, where isDescriptionExtraBold defaults to
 * false.
 */
package com.pelvonex.recurringPayments.ui.yourOrderSummary

import androidx.compose.runtime.Immutable

@Immutable
data class InvestmentDetails(
    val title: String,
    val description: String,
    val isDescriptionExtraBold: Boolean = false,
)
