/*
 * Two-valued state of a trade button, enabled or disabled.
 */
package com.pelvonex.neworder.cash.domain.model.ticket.button

enum class TradeButtonState {
    ENABLED,
    DISABLED,
}
