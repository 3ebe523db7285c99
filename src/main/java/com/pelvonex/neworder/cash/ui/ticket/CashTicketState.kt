/*
 * Holds the whole cash ticket screen as one immutable MVI state whose defaults describe the
 * initial load: no top bar, no general error, and the chart collapsed.
 */
package com.pelvonex.neworder.cash.ui.ticket

import androidx.compose.runtime.Immutable

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.neworder.cash.ui.ticket.model.CashTicketViewState
import com.pelvonex.neworder.common.components.topbar.TopbarNewOrderViewState

@Immutable
internal data class CashTicketState(
    val topbarViewState: TopbarNewOrderViewState? = null,
    val isGeneralError: Boolean = false,
    val cashTicketViewState: CashTicketViewState = CashTicketViewState(),
    val isChartExpanded: Boolean = false,
) : MviState
