/*
 * Tells stop and limit orders apart, with UNKNOWN as a third value.
 */
package com.pelvonex.neworder.cfd.domain.model.ticket.button

enum class StopLimitOrderType {
    UNKNOWN,
    STOP,
    LIMIT
}
