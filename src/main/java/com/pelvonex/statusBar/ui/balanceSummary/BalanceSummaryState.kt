/*
 * Holds the display strings for the balance header; the default instance is the loading
 * placeholder, with dash placeholders in every text field and isLoading true.
 */
package com.pelvonex.statusBar.ui.balanceSummary

import com.pelvonex.designsystem.profit.text.ReturnValue

data class BalanceSummaryState(
    val accountValue: String = "--",
    val expandedAccountValue: String = "-",
    val profit: ReturnValue = ReturnValue.Default("-"),
    val freeFunds: String = "-",
    val margin: String = "-",
    val marginLevelCollapsed: ReturnValue = ReturnValue.Default("-"),
    val marginLevelExpanded: ReturnValue = ReturnValue.Default("-"),
    val isLoading: Boolean = true,
    val isBalanceTemporarilyDisabled: Boolean = false
)
