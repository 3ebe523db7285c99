/*
 * Maps a trade button error to the invalid stop-limit button view state, taking title and
 * visibility from the shared error helpers and carrying the given order type through unchanged.
 */
package com.pelvonex.neworder.cash.ui.ticket.mapper.stoplimit.button

import com.pelvonex.neworder.cash.domain.model.ticket.button.StopLimitOrderType
import com.pelvonex.neworder.cash.domain.model.ticket.button.TradeButtonError
import com.pelvonex.neworder.cash.ui.ticket.mapper.common.GetTradeButtonTitleByError
import com.pelvonex.neworder.cash.ui.ticket.mapper.common.GetTradeButtonVisibilityByError
import com.pelvonex.neworder.cash.ui.ticket.model.button.StopLimitButtonViewState
import javax.inject.Inject

internal class MapToInvalidStopLimitButtonViewState @Inject constructor(
    private val getTradeButtonTitleByError: GetTradeButtonTitleByError,
    private val getTradeButtonVisibilityByError: GetTradeButtonVisibilityByError,
) {

    fun map(
        tradeButtonError: TradeButtonError,
        orderType: StopLimitOrderType,
    ): StopLimitButtonViewState.Invalid {
        val title: String = getTradeButtonTitleByError.getTitle(error = tradeButtonError)
        val visibility: Boolean = getTradeButtonVisibilityByError.getVisibility(
            error = tradeButtonError,
        )
        // Unlike the market invalid state, this one also holds orderType; the buy and sell
        // stop-limit mappers both route their errors here.
        return StopLimitButtonViewState.Invalid(
            title = title,
            orderType = orderType,
            visible = visibility,
        )
    }

}
