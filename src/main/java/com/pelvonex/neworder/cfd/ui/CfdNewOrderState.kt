/*
 * Screen state for the CFD new-order view; content starts with the chart collapsed.
 */
package com.pelvonex.neworder.cfd.ui

import com.pelvonex.architecture.flow.mvi.MviState

sealed interface CfdNewOrderState : MviState {
    data class Content(
        val isChartExpanded: Boolean = false,
    ) : CfdNewOrderState
}
