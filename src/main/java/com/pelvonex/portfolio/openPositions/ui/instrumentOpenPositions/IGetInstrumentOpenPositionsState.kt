/*
 * Contract for building the open-positions UI state of one instrument from its position group and
 * the current selection, expansion, stepper and list variant inputs.
 */
package com.pelvonex.portfolio.openPositions.ui.instrumentOpenPositions

import com.pelvonex.portfolio.openPositions.ui.stepper.StepperData
import com.pelvonex.portfolio.openPositions.domain.model.InstrumentPositionGroup
import java.util.Optional

interface IGetInstrumentOpenPositionsState {
    /**
     * checkedItemsIds and stepperData are passed through as given, so callers keep ownership of
     * the selection and stepper state between calls.
     */
    fun createState(
        instrumentId: Int,
        instrumentPositionGroup: InstrumentPositionGroup,
        stepperData: Optional<StepperData>,
        checkedItemsIds: List<Long>,
        isExpanded: Boolean,
        positionsListVariant: PositionsListVariant,
    ): InstrumentOpenPositionsState
}
