package com.pelvonex.neworder.cash.ui.ticket.mapper.common

import com.pelvonex.designsystem.profit.componentsnew.ButtonTrade
import com.pelvonex.neworder.cash.domain.model.ticket.button.TradeButtonState

/**
 * The trade button's design-system state for the ticket's button state.
 */
internal fun TradeButtonState.toOperationState() =
    when (this) {
        TradeButtonState.ENABLED -> ButtonTrade.State.ENABLED
        TradeButtonState.DISABLED -> ButtonTrade.State.DISABLED
    }
