package com.pelvonex.portfolio.ui.myTrades.openPositions

import com.pelvonex.portfolio.openPositions.domain.model.OpenPositionsViewVariant
import com.pelvonex.portfolio.openPositions.domain.model.PositionGroups

import java.util.Optional

/**
 * selectedInstrumentId and stepperData may be empty Optionals, while checkedItemsIds can hold any
 * number of ids.
 */
internal data class OpenPositionsStreamData(
    val positionGroups: PositionGroups,
    val selectedInstrumentId: Optional<InstrumentUniqueId>,
    val checkedItemsIds: List<InstrumentUniqueId>,
    val stepperData: Optional<OpenPositionsStepperData>,
    val viewVariant: OpenPositionsViewVariant,
)
