/*
 * Groups the market tab's local size, take-profit and stop-loss input states into one immutable
 * value, with data class equality and copy, visible only inside this module.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.market

import com.pelvonex.neworder.cfd.domain.model.stoploss.StopLossInputState
import com.pelvonex.neworder.cfd.domain.model.takeprofit.TakeProfitInputState
import com.pelvonex.neworder.common.components.input.model.size.SizeInputState

internal data class MarketLocalInputStates(
    val sizeInputLocalState: SizeInputState,
    val takeProfitLocalState: TakeProfitInputState,
    val stopLossLocalState: StopLossInputState,
)
