package com.pelvonex.neworder.cash.domain.model.ticket.marketdetails

import com.pelvonex.neworder.common.components.input.model.size.SizeInputError
import java.math.BigDecimal

/**
 * The size the ticket service calculated for the other unit of the input, or why the input was
 * refused.
 */
sealed interface RemoteSizeInputState {
    data class Valid(val inputValue: BigDecimal) : RemoteSizeInputState
    data class Invalid(val reason: SizeInputError) : RemoteSizeInputState
}
