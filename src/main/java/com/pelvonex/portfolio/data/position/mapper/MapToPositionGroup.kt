/*
 * Converts PositionGroupData into domain PositionGroup objects, choosing the CFD or cash variant
 * from the group's type tag. mapPositionGroup dispatches on the type, and each group mapper fills
 * in the instrument and aggregated values, then maps every position through the matching position
 * mapper. Missing or mismatched pieces never throw here. Details and instruments fall back to
 * defaults, while valuations and aggregated values that are absent or of the other subtype become
 * null.
 */
package com.pelvonex.portfolio.data.position.mapper

import javax.inject.Inject
import com.pelvonex.portfolio.common.domain.model.InstrumentId
import com.pelvonex.portfolio.data.position.model.PositionData
import com.pelvonex.portfolio.data.position.model.PositionGroupData
import com.pelvonex.portfolio.data.position.model.PositionGroupType
import com.pelvonex.portfolio.openPositions.domain.model.AggregatedValues
import com.pelvonex.portfolio.openPositions.domain.model.Position
import com.pelvonex.portfolio.openPositions.domain.model.PositionDetail
import com.pelvonex.portfolio.openPositions.domain.model.PositionGroup
import com.pelvonex.portfolio.openPositions.domain.model.PositionId
import com.pelvonex.portfolio.openPositions.domain.model.PositionInstrument
import com.pelvonex.portfolio.openPositions.domain.model.PositionValuation

internal class MapToPositionGroup @Inject constructor() {

    private fun mapCashPosition(
        positionId: PositionId,
        positionData: PositionData
    ): Position.Cash {
        // A detail that is absent or of another subtype is replaced by
        // PositionDetail.Cash.createDefault(), so a Position.Cash always receives a cash detail.
        val detail =
            (positionData.detail as? PositionDetail.Cash) ?: PositionDetail.Cash.createDefault()
        // Unlike the detail, a missing or wrongly typed valuation is passed on as null, so
        // consumers must handle cash positions without a valuation.
        val valuation = positionData.valuation as? PositionValuation.Cash
        return Position.Cash(positionId, detail, valuation)
    }

    private fun mapCashGroup(
        instrumentId: InstrumentId,
        positionGroupData: PositionGroupData
    ): PositionGroup.Cash {
        val instrument =
            positionGroupData.instrument ?: PositionInstrument.empty()
        // as? yields null both when aggregated values are missing and when they belong to the
        // other variant, so a CASH-typed group carrying AggregatedValues.Cfd gets null here.
        val aggregatedValues = positionGroupData.aggregatedValues as? AggregatedValues.Cash
        // Each entry is destructured into its id and data, and the resulting positions keep the
        // iteration order of the source collection.
        val positions = positionGroupData.positions.map { (positionId, positionData) ->
            mapCashPosition(positionId, positionData)
        }
        return PositionGroup.Cash(instrumentId, instrument, aggregatedValues, positions)
    }

    private fun mapCfdGroup(
        instrumentId: InstrumentId,
        positionGroupData: PositionGroupData
    ): PositionGroup.Cfd {
        val instrument =
            (positionGroupData.instrument)
                ?: PositionInstrument.empty()
        val aggregatedRecord = (positionGroupData.aggregatedValues as? AggregatedValues.Cfd)
        val positions = positionGroupData.positions.map { (positionId, positionData) ->
            mapCfdPosition(positionId, positionData)
        }
        return PositionGroup.Cfd(instrumentId, instrument, aggregatedRecord, positions)
    }

    private fun mapCfdPosition(
        positionId: PositionId,
        positionData: PositionData
    ): Position.Cfd {
        // This follows the same fallback as the cash path: a non-CFD or missing detail becomes
        // PositionDetail.Cfd.createDefault(), while the valuation below simply becomes null.
        val cfdDetail =
            (positionData.detail as? PositionDetail.Cfd) ?: PositionDetail.Cfd.createDefault()
        val valuation = positionData.valuation as? PositionValuation.Cfd
        return Position.Cfd(positionId, cfdDetail, valuation)
    }

    fun mapPositionGroup(instrumentId: InstrumentId, positionGroupData: PositionGroupData): PositionGroup {
        // The when has no else branch, so adding a PositionGroupType constant stops compilation
        // here until a mapping is added.
        return when (positionGroupData.type) {
            PositionGroupType.CFD -> mapCfdGroup(instrumentId, positionGroupData)
            PositionGroupType.CASH -> mapCashGroup(instrumentId, positionGroupData)
        }
    }
}
