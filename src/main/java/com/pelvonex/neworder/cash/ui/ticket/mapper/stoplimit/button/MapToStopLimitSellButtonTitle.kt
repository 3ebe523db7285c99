/*
 * Picks the stop-limit sell button title from the session type and the order type, in the same
 * shape as the buy title mapper.
 */
package com.pelvonex.neworder.cash.ui.ticket.mapper.stoplimit.button

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.cash.domain.model.sessiontype.SessionType
import com.pelvonex.neworder.cash.domain.model.ticket.button.StopLimitOrderType
import javax.inject.Inject

class MapToStopLimitSellButtonTitle @Inject constructor(
    private val stringFormatter: IStringFormatter,
) {

    fun buildTitle(
        orderType: StopLimitOrderType,
        sessionType: SessionType,
    ): String {
        return when (sessionType) {
            // Outside CLOSED, LIMIT gives Zt, STOP gives au and UNKNOWN falls back to Yt, the
            // string the market sell title starts from. PRE_OPEN is treated like OPEN here.
            SessionType.UNKNOWN, SessionType.OPEN, SessionType.PRE_OPEN -> {
                when (orderType) {
                    StopLimitOrderType.LIMIT -> stringFormatter.getString(R.string.Zt)
                    StopLimitOrderType.STOP -> stringFormatter.getString(R.string.au)
                    StopLimitOrderType.UNKNOWN -> stringFormatter.getString(R.string.Yt)
                }
            }
            SessionType.CLOSED -> stringFormatter.getString(R.string.At)
        }
    }

}
