/*
 * Sealed MVI effect type for this ticket, with no subtypes declared.
 */
package com.pelvonex.neworder.cash.ike.ticket

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface IkeTicketEffect : MviEffect
