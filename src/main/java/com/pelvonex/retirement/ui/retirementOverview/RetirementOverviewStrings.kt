/*
 * Bundles the plain text values for the retirement overview screen: top bar, account value
 * figures, the two readiness messages, and the top-up and invest buttons.
 */
package com.pelvonex.retirement.ui.retirementOverview

data class RetirementOverviewStrings(
    val topBarTitle: String,
    val topBarButton: String,
    val accountValueLabel: String,
    val marketValueLabel: String,
    val freeFundsLabel: String,
    val profitLossLabel: String,
    val remainingLimitLabel: String,
    val almostReadyTitle: String,
    val almostReadyDescription: String,
    val readyTitle: String,
    val readyDescription: String,
    val topUpButton: String,
    val investButton: String
)
