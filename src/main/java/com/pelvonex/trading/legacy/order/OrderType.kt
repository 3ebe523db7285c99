/*
 * Kinds of order request that an OrderStatus can describe.
 */
package com.pelvonex.trading.legacy.order

enum class OrderType {
    OPEN_POSITION,
    CLOSE_POSITION,
    MODIFY_POSITION,
    MODIFY_PENDING_ORDER,
    DELETE_ORDER
}
