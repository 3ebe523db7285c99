/*
 * Holds one position's optional detail and valuation and merges partial updates field by field.
 */
package com.pelvonex.portfolio.data.position.model

import com.pelvonex.portfolio.openPositions.domain.model.PositionDetail
import com.pelvonex.portfolio.openPositions.domain.model.PositionValuation

data class PositionData(
    val detail: PositionDetail?,
    val valuation: PositionValuation?,
) {
    /**
     * Fields of other win unless null, so a valuation-only update keeps the existing detail.
     */
    fun merge(other: PositionData): PositionData {
        return copy(
            detail = other.detail ?: this.detail,
            valuation = other.valuation ?: this.valuation,
        )
    }
}
