/*
 * Two-valued switch for whether order expiration applies on a ticket.
 */
package com.pelvonex.neworder.cfd.domain.model.ticket.orderexpiration

enum class OrderExpirationState {
    ENABLED,
    DISABLED
}
