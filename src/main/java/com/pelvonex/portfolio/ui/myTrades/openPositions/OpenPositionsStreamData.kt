/*
 * Bundles what one open positions stream emission carries into a single module-internal, immutable
 * value.
 */
package com.pelvonex.portfolio.ui.myTrades.openPositions

import com.pelvonex.portfolio.common.domain.model.InstrumentId
import com.pelvonex.portfolio.openPositions.domain.model.OpenPositionsViewVariant
import com.pelvonex.portfolio.openPositions.domain.model.PositionGroups
import com.pelvonex.portfolio.openPositions.ui.stepper.StepperData

import java.util.Optional

/**
 * Data-class equality lets a changed emission be told apart; Optional marks the selection and
 * stepper data as possibly absent.
 */
internal data class OpenPositionsStreamData(
    val positionGroups: PositionGroups,
    val selectedInstrumentId: Optional<InstrumentId>,
    val checkedItemsIds: List<Long>,
    val stepperData: Optional<StepperData>,
    val viewVariant: OpenPositionsViewVariant,
)
