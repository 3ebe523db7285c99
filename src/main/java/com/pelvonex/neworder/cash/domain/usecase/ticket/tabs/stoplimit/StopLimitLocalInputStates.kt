/*
 * Holds the tab's local size and price input states together, so both can be carried and compared
 * as one value.
 */
package com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.stoplimit

import com.pelvonex.neworder.common.components.input.model.price.PriceInputState
import com.pelvonex.neworder.common.components.input.model.size.SizeInputState

internal data class StopLimitLocalInputStates(
    val sizeInputLocalState: SizeInputState,
    val priceInputLocalState: PriceInputState,
)
