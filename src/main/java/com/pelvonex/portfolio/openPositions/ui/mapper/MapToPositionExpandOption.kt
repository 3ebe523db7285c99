/*
 * Translates a cost allocation method into the way the position list expands, one option per
 * method.
 */
package com.pelvonex.portfolio.openPositions.ui.mapper

import javax.inject.Inject
import com.pelvonex.portfolio.common.ui.model.PositionsExpandOption
import com.pelvonex.portfolio.openPositions.domain.model.CostAllocationMethod

class MapToPositionExpandOption @Inject constructor() {

    /**
     * The when has no else branch, so adding a CostAllocationMethod constant breaks compilation
     * here until it is given an expand option.
     */
    fun map(costAllocationMethod: CostAllocationMethod): PositionsExpandOption =
        when(costAllocationMethod) {
            CostAllocationMethod.FIFO -> PositionsExpandOption.STEPPER
            CostAllocationMethod.MANUAL_SELECTION_SINGLE -> PositionsExpandOption.SINGLE_CLOSEABLE
            CostAllocationMethod.MANUAL_SELECTION_MULTIPLE -> PositionsExpandOption.CHECKBOX
            CostAllocationMethod.UNKNOWN -> PositionsExpandOption.UNKNOWN
        }
}
