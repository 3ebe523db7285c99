/*
 * Turns a trade button error into the invalid market button view state, taking the shown title and
 * whether the button is visible from the error alone. Both lookups are delegated to the shared
 * title and visibility helpers, so the class holds no state of its own.
 */
package com.pelvonex.neworder.cash.ui.ticket.mapper.market.button

import com.pelvonex.neworder.cash.domain.model.ticket.button.TradeButtonError
import com.pelvonex.neworder.cash.ui.ticket.mapper.common.GetTradeButtonTitleByError
import com.pelvonex.neworder.cash.ui.ticket.mapper.common.GetTradeButtonVisibilityByError
import com.pelvonex.neworder.cash.ui.ticket.model.button.MarketButtonViewState
import javax.inject.Inject

internal class MapToInvalidMarketButtonViewState @Inject constructor(
    private val getTradeButtonTitleByError: GetTradeButtonTitleByError,
    private val getTradeButtonVisibilityByError: GetTradeButtonVisibilityByError,
) {

    /**
     * In MapToMarketButtonViewState this runs when the button type carries an error, so no price
     * or enabled state is set.
     */
    fun map(tradeButtonError: TradeButtonError): MarketButtonViewState.Invalid {
        val title: String = getTradeButtonTitleByError.getTitle(error = tradeButtonError)
        val visibility: Boolean = getTradeButtonVisibilityByError.getVisibility(error = tradeButtonError)
        return MarketButtonViewState.Invalid(
            title = title,
            visible = visibility,
        )
    }

}
