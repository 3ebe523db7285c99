/*
 * The enabled or disabled state used by market and stop-limit button models.
 */
package com.pelvonex.neworder.cfd.domain.model.ticket.button

enum class TradeButtonState {
    ENABLED,
    DISABLED
}
