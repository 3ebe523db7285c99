package com.pelvonex.calculator.domain.model

import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import com.pelvonex.instruments.domain.sessiontype.model.SessionTypes

/**
 * How an order is executed: at once at the market price, or later as a pending order.
 */
enum class Execution {
    PENDING,
    INSTANT;

    val isPending: Boolean get() = this == PENDING

    val isInstant: Boolean get() = this == INSTANT
}

/**
 * No else branch, so adding an Execution value forces a mapping here. Pending orders follow the
 * plain session; instant execution follows the lobby-aware one.
 */
fun SessionTypes.resolveSessionType(execution: Execution): SessionType {
    return when (execution) {
        Execution.PENDING -> sessionType
        Execution.INSTANT -> sessionTypeWithLobby
    }
}
