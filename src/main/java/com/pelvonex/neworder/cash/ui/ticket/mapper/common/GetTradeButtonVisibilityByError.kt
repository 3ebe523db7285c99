package com.pelvonex.neworder.cash.ui.ticket.mapper.common

import com.pelvonex.neworder.cash.domain.model.ticket.button.TradeButtonError
import javax.inject.Inject

class GetTradeButtonVisibilityByError @Inject constructor() {

    /**
     * A button with a known error stays visible and shows the error as its title; an unknown one
     * (a stop-loss or take-profit button type, which a cash order has not) is hidden.
     */
    fun getVisibility(error: TradeButtonError): Boolean = error != TradeButtonError.Unknown
}
