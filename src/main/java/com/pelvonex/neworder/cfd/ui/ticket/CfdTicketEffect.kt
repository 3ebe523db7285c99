/*
 * Closed family of one-off MVI effects emitted by the CFD ticket.
 */
package com.pelvonex.neworder.cfd.ui.ticket

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface CfdTicketEffect : MviEffect
