/*
 * Picks the stop-limit buy button title from the session type and the order type.
 */
package com.pelvonex.neworder.cash.ui.ticket.mapper.stoplimit.button

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.cash.domain.model.sessiontype.SessionType
import com.pelvonex.neworder.cash.domain.model.ticket.button.StopLimitOrderType
import javax.inject.Inject

class MapToStopLimitBuyButtonTitle @Inject constructor(
    private val stringFormatter: IStringFormatter,
) {

    fun buildTitle(
        orderType: StopLimitOrderType,
        sessionType: SessionType,
    ): String {
        return when (sessionType) {
            // Every session other than CLOSED, PRE_OPEN included, uses the order-type title.
            // Unlike the market mapper, PRE_OPEN does not switch to Bt. UNKNOWN falls back to Dt,
            // the same string the market buy title starts from.
            SessionType.UNKNOWN, SessionType.OPEN, SessionType.PRE_OPEN -> {
                when (orderType) {
                    StopLimitOrderType.LIMIT -> stringFormatter.getString(R.string.Et)
                    StopLimitOrderType.STOP -> stringFormatter.getString(R.string.Ft)
                    StopLimitOrderType.UNKNOWN -> stringFormatter.getString(R.string.Dt)
                }
            }
            SessionType.CLOSED -> stringFormatter.getString(R.string.At)
        }
    }

}
