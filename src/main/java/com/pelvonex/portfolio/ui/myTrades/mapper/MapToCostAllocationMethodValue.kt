/*
 * Turns a cost allocation method and a close-all flag into a fixed string tag. A single manual
 * selection always gives "Cross", and the flag is ignored for it. Multiple manual selection and
 * FIFO pick between the close-all and close-selected tags.
 */
package com.pelvonex.portfolio.ui.myTrades.mapper

import javax.inject.Inject
import com.pelvonex.portfolio.openPositions.domain.model.CostAllocationMethod

class MapToCostAllocationMethodValue @Inject constructor() {
    fun mapCostAllocationMethod(
        costAllocationMethod: CostAllocationMethod,
        isCloseAll: Boolean,
    ): String {
        // There is no else branch, so adding a CostAllocationMethod constant stops compilation
        // until it is mapped here.
        return when (costAllocationMethod) {
            CostAllocationMethod.MANUAL_SELECTION_SINGLE -> CROSS
            CostAllocationMethod.MANUAL_SELECTION_MULTIPLE, CostAllocationMethod.FIFO -> {
                getCloseValue(isCloseAll)
            }

            CostAllocationMethod.UNKNOWN -> UNKNOWN
        }
    }

    private fun getCloseValue(isCloseAll: Boolean): String {
        return if (isCloseAll) CLOSE_ALL else CLOSE_SELECTED
    }

    private companion object {
        private const val CROSS: String = "Cross"
        private const val CLOSE_ALL: String = "CloseAll"
        private const val CLOSE_SELECTED: String = "CloseSelected"

        private const val UNKNOWN: String = ""
    }

}
