/*
 * Accumulated stream state: Loading until a snapshot arrives, then the current order group data
 * for each instrument.
 */
package com.pelvonex.portfolio.data.order.model

import com.pelvonex.portfolio.common.domain.model.InstrumentId

sealed class OrderGroupDataResponse {

    data object Loading : OrderGroupDataResponse()

    data class Data(val payload: Map<InstrumentId, OrderGroupData>) : OrderGroupDataResponse()
}
