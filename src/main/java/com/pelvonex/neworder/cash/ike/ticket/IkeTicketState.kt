/*
 * Whole-screen state: an optional top bar, the ticket content, and a general error flag kept apart
 * from the ticket's own isError.
 */
package com.pelvonex.neworder.cash.ike.ticket

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.neworder.common.components.topbar.TopbarNewOrderViewState

internal data class IkeTicketState(
    val topbarViewState: TopbarNewOrderViewState? = null,
    val ikeTicketViewState: IkeTicketViewState = IkeTicketViewState(),
    val isGeneralError: Boolean = false,
) : MviState
