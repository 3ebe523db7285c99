/*
 * Represents the combined position groups state, either still loading or a map of groups by
 * instrument id.
 */
package com.pelvonex.portfolio.data.position.model

import com.pelvonex.portfolio.common.domain.model.InstrumentId

sealed class PositionGroupsDataResponse {
    data object Loading : PositionGroupsDataResponse()
    data class Data(val data: Map<InstrumentId, PositionGroupData>) : PositionGroupsDataResponse()
}
