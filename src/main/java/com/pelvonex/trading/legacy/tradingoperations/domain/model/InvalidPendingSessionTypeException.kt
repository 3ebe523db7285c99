/*
 * Defines a checked-style exception whose message names the rejected session type for a pending
 * order.
 */
package com.pelvonex.trading.legacy.tradingoperations.domain.model

import com.pelvonex.instruments.domain.sessiontype.model.SessionType

class InvalidPendingSessionTypeException(sessionType: SessionType) :
    Exception("Invalid session type $sessionType for pending")
