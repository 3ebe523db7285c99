/*
 * Decides whether order expiration is offered, based only on the trading session type.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.stoplimit.orderexpiration

import com.pelvonex.neworder.cfd.domain.model.sessiontype.SessionType
import com.pelvonex.neworder.cfd.domain.model.ticket.orderexpiration.OrderExpirationState
import javax.inject.Inject

class MapToOrderExpirationState @Inject constructor() {
    fun toOrderExpirationState(sessionType: SessionType): OrderExpirationState {
        // This when is an expression with no else branch, so a new SessionType constant will not
        // compile until it is mapped here.
        return when (sessionType) {
            SessionType.OPEN, SessionType.PRE_OPEN -> {
                OrderExpirationState.ENABLED
            }

            SessionType.CLOSED, SessionType.UNKNOWN -> {
                OrderExpirationState.DISABLED
            }
        }
    }
}
