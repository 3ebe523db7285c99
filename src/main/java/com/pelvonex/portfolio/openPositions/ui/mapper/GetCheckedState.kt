/*
 * Decides whether one position row shows as checked: a check counts only for positions of the
 * instrument that is currently expanded, so checked ids are ignored for every other instrument.
 */
package com.pelvonex.portfolio.openPositions.ui.mapper

import javax.inject.Inject
import com.pelvonex.portfolio.common.domain.model.InstrumentId
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

class GetCheckedState @Inject constructor() {

    /**
     * Returns true if the position is checked within the currently expanded instrument.
     */
    fun isPositionChecked(
        instrumentId: InstrumentId,
        expandedInstrumentId: Optional<InstrumentId>,
        positionId: Long,
        checkedIds: List<Long>,
    ): Boolean = checkedIds.isNotEmpty()
            && instrumentId == expandedInstrumentId.getOrNull()
            && checkedIds.contains(positionId)
}
