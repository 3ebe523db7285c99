/*
 * Holds the trace id of a delete request and the listed outcome for each order.
 */
package com.pelvonex.trading.cash.domain.model.manageorder

data class DeleteOrdersResponse(
    val traceId: String,
    val deletedOrders: List<DeletedOrder>,
)
