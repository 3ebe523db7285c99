package com.pelvonex.portfolio.data.order.model

/**
 * Loading holds until a Snapshot arrives, and again after every Reconnecting.
 */
sealed class OrderGroupDataResponse {

    data object Loading : OrderGroupDataResponse()

    data class Data(val payload: Map<Int, OrderGroupData>) : OrderGroupDataResponse()
}
