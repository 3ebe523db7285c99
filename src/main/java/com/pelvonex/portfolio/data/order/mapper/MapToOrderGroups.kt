/*
 * Turns an OrderGroupDataResponse into domain OrderGroups. Loading passes through, and each
 * payload entry becomes one group built by MapToOrderGroup from the raw instrument id and its
 * data.
 */
package com.pelvonex.portfolio.data.order.mapper

import com.pelvonex.portfolio.data.order.model.OrderGroupDataResponse
import com.pelvonex.portfolio.pendingOrders.domain.model.OrderGroups
import javax.inject.Inject

class MapToOrderGroups @Inject constructor(
    private val mapToOrderGroup: MapToOrderGroup,
) {

    /**
     * The payload map is flattened into a list in its iteration order; an empty map gives Data
     * with an empty list.
     */
    fun map(orderGroupDataResponse: OrderGroupDataResponse) = when (orderGroupDataResponse) {
        is OrderGroupDataResponse.Data -> OrderGroups.Data(
            groups = orderGroupDataResponse.payload.map { (instrumentId, orderGroupData) ->
                mapToOrderGroup.map(instrumentId.value, orderGroupData)
            }
        )

        is OrderGroupDataResponse.Loading -> OrderGroups.Loading
    }

}
