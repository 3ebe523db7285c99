/*
 * Picks the buy button title resource from the session and order type, then resolves it through
 * the string formatter. A CLOSED session gives R.string.At whatever the order type, the same
 * resource the sell title uses. OPEN, PRE_OPEN and UNKNOWN sessions choose the resource by LIMIT,
 * STOP or UNKNOWN order type.
 */
package com.pelvonex.neworder.cfd.ui.ticket.mapper.stoplimit.button

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.cfd.domain.model.sessiontype.SessionType
import com.pelvonex.neworder.cfd.domain.model.ticket.button.StopLimitOrderType
import javax.inject.Inject

internal class MapToStopLimitBuyButtonTitle @Inject constructor(
    private val stringFormatter: IStringFormatter
) {

    fun buildTitle(orderType: StopLimitOrderType, sessionType: SessionType): String {
        // Neither when has an else branch, so adding a session or order type value means adding a
        // branch here.
        val stringId = when (sessionType) {
            SessionType.CLOSED -> R.string.At
            SessionType.OPEN, SessionType.PRE_OPEN, SessionType.UNKNOWN -> {
                when (orderType) {
                    StopLimitOrderType.LIMIT -> R.string.Et
                    StopLimitOrderType.STOP -> R.string.Ft
                    StopLimitOrderType.UNKNOWN -> R.string.Dt
                }
            }
        }
        return stringFormatter.getString(stringId)
    }
}
