/*
 * A two-state flag, ENABLED or DISABLED, carried in the stop-limit remote state.
 */
package com.pelvonex.neworder.cash.domain.model.ticket.orderexpiration

enum class OrderExpirationState {
  ENABLED,
  DISABLED
}
