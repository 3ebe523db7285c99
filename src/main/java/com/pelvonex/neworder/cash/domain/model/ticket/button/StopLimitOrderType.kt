/*
 * Separates stop from limit orders on stop-limit buttons, with UNKNOWN as the third value.
 */
package com.pelvonex.neworder.cash.domain.model.ticket.button

enum class StopLimitOrderType {
    UNKNOWN,
    STOP,
    LIMIT
}
