/*
 * Screen state: Content holds only whether the chart is expanded, starting collapsed.
 */
package com.pelvonex.neworder.cash.ui

import com.pelvonex.architecture.flow.mvi.MviState

internal sealed interface CashNewOrderState : MviState {
    data class Content(val isChartExpanded: Boolean = false): CashNewOrderState
}
