/*
 * Contract for turning one domain position group into the UI state of one instrument row,
 * implemented by MapPositionGroupToInstrumentState.
 */
package com.pelvonex.portfolio.openPositions.ui.mapper

import com.pelvonex.portfolio.openPositions.ui.stepper.StepperData
import com.pelvonex.portfolio.common.domain.model.InstrumentId
import com.pelvonex.portfolio.common.ui.model.InstrumentState
import com.pelvonex.portfolio.openPositions.domain.model.PositionGroup
import com.pelvonex.portfolio.openPositions.ui.instrumentOpenPositions.PositionsListVariant
import java.util.Optional

interface IMapPositionGroupToInstrumentState {

    /**
     * Expansion, checked ids and stepper data are screen-wide inputs shared by every group, and
     * the implementation compares them against the group's own instrument id.
     */
    fun mapToInstrumentState(
        positionGroup: PositionGroup,
        expandedInstrumentId: Optional<InstrumentId>,
        checkedIds: List<Long>,
        stepperData: Optional<StepperData>,
        positionsListVariant: PositionsListVariant,
    ): InstrumentState
}
