/*
 * Groups open positions by instrument, with one subclass per product kind so that a group's
 * aggregated values and its position list are typed to that same kind.
 */
package com.pelvonex.portfolio.openPositions.domain.model

import com.pelvonex.portfolio.common.domain.model.InstrumentId

sealed class PositionGroup {
    abstract val instrumentId: InstrumentId
    abstract val instrument: PositionInstrument
    /**
     * Nullable, so a group can hold positions without any aggregated values.
     */
    abstract val aggregatedValues: AggregatedValues?
    abstract val positions: List<Position>

    data class Cfd(
        override val instrumentId: InstrumentId,
        override val instrument: PositionInstrument,
        override val aggregatedValues: AggregatedValues.Cfd?,
        override val positions: List<Position.Cfd>
    ) : PositionGroup()

    data class Cash(
        override val instrumentId: InstrumentId,
        override val instrument: PositionInstrument,
        override val aggregatedValues: AggregatedValues.Cash?,
        override val positions: List<Position.Cash>
    ) : PositionGroup()
}
