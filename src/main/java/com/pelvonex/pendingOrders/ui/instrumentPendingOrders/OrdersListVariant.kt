/*
 * Two-valued list mode for pending orders, limited or whole data.
 */
package com.pelvonex.pendingOrders.ui.instrumentPendingOrders

internal enum class OrdersListVariant {
    LIMITED,
    WHOLE_DATA,
}
