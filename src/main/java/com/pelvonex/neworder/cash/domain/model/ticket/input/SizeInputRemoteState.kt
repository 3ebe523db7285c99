package com.pelvonex.neworder.cash.domain.model.ticket.input

import com.pelvonex.neworder.common.components.input.model.size.SizeInputValue

/**
 * Holds size input specific state.
 */
data class SizeInputRemoteState(
    val secondaryValue: SizeInputValue,
    val errorText: String? = null,
)
