/*
 * Sealed root type for the cash ticket's MVI effects.
 */
package com.pelvonex.neworder.cash.ui.ticket

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface CashTicketEffect : MviEffect
