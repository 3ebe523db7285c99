/*
 * Converts the domain trade button state into the design system's ButtonTrade state, mapping
 * ENABLED and DISABLED one to one.
 */
package com.pelvonex.neworder.cfd.ui.ticket.mapper.common

import com.pelvonex.designsystem.profit.componentsnew.ButtonTrade
import com.pelvonex.neworder.cfd.domain.model.ticket.button.TradeButtonState

internal fun TradeButtonState.toButtonState() =
    when (this) {
        TradeButtonState.ENABLED -> ButtonTrade.State.ENABLED
        TradeButtonState.DISABLED -> ButtonTrade.State.DISABLED
    }
