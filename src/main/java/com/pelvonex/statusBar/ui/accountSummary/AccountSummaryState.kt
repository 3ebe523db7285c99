/*
 * Snapshot of the account summary UI that groups the expanded flag with child states for the
 * intelligent button, balance and status button.
 */
package com.pelvonex.statusBar.ui.accountSummary

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.statusBar.ui.balanceSummary.BalanceSummaryState
import com.pelvonex.statusBar.ui.intelligentButton.IntelligentButtonState
import com.pelvonex.statusBar.ui.statusButton.StatusButtonState

/**
 * Every field has a default, so AccountSummaryState() is a collapsed summary.
 */
@Immutable
data class AccountSummaryState(
    val isExpanded: Boolean = false,
    val intelligentButtonState: IntelligentButtonState = IntelligentButtonState(),
    val balanceSummaryState: BalanceSummaryState = BalanceSummaryState(),
    val statusButtonState: StatusButtonState = StatusButtonState()
) : MviState
