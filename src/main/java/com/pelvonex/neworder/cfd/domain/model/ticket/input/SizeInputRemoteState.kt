/*
 * Carries a secondary size value and error text, which defaults to null when omitted.
 */
package com.pelvonex.neworder.cfd.domain.model.ticket.input

import com.pelvonex.neworder.common.components.input.model.size.SizeInputValue

data class SizeInputRemoteState(
    val secondaryValue: SizeInputValue,
    val errorText: String? = null,
)
