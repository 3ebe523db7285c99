/*
 * Groups the local size, price, take-profit and stop-loss input states of the stop/limit tab into
 * one value. As a data class it gets equality, and copy can update a single field.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.stoplimit

import com.pelvonex.neworder.cfd.domain.model.stoploss.StopLossInputState
import com.pelvonex.neworder.cfd.domain.model.takeprofit.TakeProfitInputState
import com.pelvonex.neworder.common.components.input.model.price.PriceInputState
import com.pelvonex.neworder.common.components.input.model.size.SizeInputState

internal data class StopLimitLocalInputStates(
    val sizeInputLocalState: SizeInputState,
    val priceInputLocalState: PriceInputState,
    val takeProfitLocalState: TakeProfitInputState,
    val stopLossLocalState: StopLossInputState
)
