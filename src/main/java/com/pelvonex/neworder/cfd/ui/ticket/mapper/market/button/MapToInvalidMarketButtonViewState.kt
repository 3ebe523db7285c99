/*
 * Produces the invalid market button view state used when a button type carries a
 * TradeButtonError. The title is resolved from the error alone, and no price or trade state is set
 * on the result.
 */
package com.pelvonex.neworder.cfd.ui.ticket.mapper.market.button

import com.pelvonex.neworder.cfd.domain.model.ticket.button.TradeButtonError
import com.pelvonex.neworder.cfd.ui.ticket.mapper.common.GetTradeButtonTitleByError
import com.pelvonex.neworder.cfd.ui.ticket.model.button.MarketButtonViewState
import javax.inject.Inject

internal class MapToInvalidMarketButtonViewState @Inject constructor(
    private val titleResolver: GetTradeButtonTitleByError
) {
    fun toInvalidViewState(
        tradeButtonError: TradeButtonError
    ): MarketButtonViewState.Invalid {
        return MarketButtonViewState.Invalid(
            title = titleResolver.getTitle(tradeButtonError)
        )
    }
}
