/*
 * State of the whole group list: either loading, or loaded groups, which may be an empty list.
 */
package com.pelvonex.portfolio.pendingOrders.domain.model

sealed class OrderGroups {
    data object Loading : OrderGroups()
    data class Data(val groups: List<OrderGroup>): OrderGroups()
}
