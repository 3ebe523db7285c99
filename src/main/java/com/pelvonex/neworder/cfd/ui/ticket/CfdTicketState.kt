/*
 * Screen state emitted as an MviState, whose defaults are no top bar, false flags and an empty
 * ticket view state; CfdTicket reads only cfdTicketViewState.
 */
package com.pelvonex.neworder.cfd.ui.ticket

import androidx.compose.runtime.Immutable

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.neworder.cfd.ui.ticket.model.CfdTicketViewState
import com.pelvonex.neworder.common.components.topbar.TopbarNewOrderViewState

@Immutable
internal data class CfdTicketState(
    val topbarViewState: TopbarNewOrderViewState? = null,
    val isGeneralError: Boolean = false,
    val cfdTicketViewState: CfdTicketViewState = CfdTicketViewState(),
    val isChartExpanded: Boolean = false,
) : MviState
