/*
 * Builds an Invalid stop-limit button whose title is chosen from the trade button error and whose
 * order type is kept as given. Both the buy and sell mappers call this, so a change here affects
 * both buttons.
 */
package com.pelvonex.neworder.cfd.ui.ticket.mapper.stoplimit.button

import com.pelvonex.neworder.cfd.domain.model.ticket.button.StopLimitOrderType
import com.pelvonex.neworder.cfd.domain.model.ticket.button.TradeButtonError
import com.pelvonex.neworder.cfd.ui.ticket.mapper.common.GetTradeButtonTitleByError
import com.pelvonex.neworder.cfd.ui.ticket.model.button.StopLimitButtonViewState
import javax.inject.Inject

internal class MapToInvalidStopLimitButtonViewState @Inject constructor(
    private val buttonTitleByError: GetTradeButtonTitleByError
) {

    fun mapToInvalidState(
        tradeButtonError: TradeButtonError,
        orderType: StopLimitOrderType
    ) = StopLimitButtonViewState.Invalid(
        title = buttonTitleByError.getTitle(tradeButtonError),
        orderType = orderType
    )
}
