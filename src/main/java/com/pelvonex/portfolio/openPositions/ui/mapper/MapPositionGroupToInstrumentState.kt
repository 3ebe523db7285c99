/*
 * Builds the UI state of one instrument row from a cash or CFD position group.
 * mapToInstrumentState picks the branch by group subtype. Each branch derives the expanded flags
 * from the screen-wide expanded id and hands the whole group to a per-type details mapper. It then
 * maps each position through a per-type row mapper, capped at twenty in the LIMITED variant.
 * Finally it wraps the rows with toAggregatedItems, which records the full count when rows were
 * cut off. The two branches differ only in the instrument type and the helpers they call.
 */
package com.pelvonex.portfolio.openPositions.ui.mapper

import javax.inject.Inject
import com.pelvonex.portfolio.openPositions.ui.stepper.StepperData
import com.pelvonex.portfolio.common.IMapToMarketState
import com.pelvonex.portfolio.common.domain.model.InstrumentId
import com.pelvonex.portfolio.common.ui.model.AggregatedItem
import com.pelvonex.portfolio.common.ui.model.AggregatedItems
import com.pelvonex.portfolio.common.ui.model.InstrumentState
import com.pelvonex.portfolio.common.ui.model.InstrumentType
import com.pelvonex.portfolio.openPositions.domain.model.PositionGroup
import com.pelvonex.portfolio.openPositions.ui.instrumentOpenPositions.PositionsListVariant
import com.pelvonex.portfolio.openPositions.ui.mapper.cash.MapCashPositionToAggregatedItem
import com.pelvonex.portfolio.openPositions.ui.mapper.cash.MapToCashOpenPositionsDetails
import com.pelvonex.portfolio.openPositions.ui.mapper.cfd.MapCfdPositionToAggregatedItem
import com.pelvonex.portfolio.openPositions.ui.mapper.cfd.MapToCfdOpenPositionsDetails
import java.util.Optional
import kotlinx.collections.immutable.toPersistentList
import kotlin.jvm.optionals.getOrNull

/**
 * Row cap for the LIMITED variant: a group with more positions keeps only its first twenty rows
 * and reports its real total.
 */
private const val MAX_ITEMS_IN_LIMITED_LIST = 20

class MapPositionGroupToInstrumentState @Inject constructor(
    private val mapToMarketState: IMapToMarketState,
    private val mapToCashOpenPositionsDetails: MapToCashOpenPositionsDetails,
    private val mapToCfdOpenPositionsDetails: MapToCfdOpenPositionsDetails,
    private val mapCashPositionToAggregatedItem: MapCashPositionToAggregatedItem,
    private val mapCfdPositionToAggregatedItem: MapCfdPositionToAggregatedItem,
) : IMapPositionGroupToInstrumentState {

    /**
     * The when has no else branch, so it is exhaustive over the PositionGroup subtypes, and a new
     * subtype fails to compile here until it gets a branch.
     */
    override fun mapToInstrumentState(
        positionGroup: PositionGroup,
        expandedInstrumentId: Optional<InstrumentId>,
        checkedIds: List<Long>,
        stepperData: Optional<StepperData>,
        positionsListVariant: PositionsListVariant,
    ): InstrumentState = when (positionGroup) {
        is PositionGroup.Cash -> mapCashGroup(positionGroup, expandedInstrumentId, checkedIds, stepperData, positionsListVariant)
        is PositionGroup.Cfd -> mapCfdGroup(positionGroup, expandedInstrumentId, checkedIds, stepperData, positionsListVariant)
    }

    private fun mapCashGroup(
        group: PositionGroup.Cash,
        expandedInstrumentId: Optional<InstrumentId>,
        checkedIds: List<Long>,
        stepperData: Optional<StepperData>,
        positionsListVariant: PositionsListVariant,
    ): InstrumentState {
        // Example: 35 positions with LIMITED keeps the first 20, and any other variant keeps all
        // 35; only the kept positions are turned into rows.
        val limitedPositionsList = if (positionsListVariant == PositionsListVariant.LIMITED) {
            group.positions
                .take(MAX_ITEMS_IN_LIMITED_LIST)
        } else {
            group.positions
        }

        // isOtherExpanded and isExpanded never both hold: with instrument A expanded, row A gets
        // isExpanded and row B gets isOtherExpanded, and with nothing expanded both are false.
        return InstrumentState(
            id = group.instrumentId.value,
            instrumentType = InstrumentType.CASH,
            marketType = mapToMarketState.mapToMarketState(group.instrument.sessionType),
            isOtherExpanded = expandedInstrumentId.isPresent && expandedInstrumentId.get() != group.instrumentId,
            isExpanded = expandedInstrumentId.getOrNull()?.let {
                it == group.instrumentId
            } ?: false,
            name = group.instrument.displayName,
            description = group.instrument.description,
            logoUrl = group.instrument.logoUrl,
            displayAssetClass = group.instrument.displayAssetClass,
            details = mapToCashOpenPositionsDetails.mapToOpenPositions(group, expandedInstrumentId, stepperData),
            aggregatedItems = limitedPositionsList.map {
                // Rows come from the possibly truncated list, whereas the details mapper above
                // received the whole group; the row mapper decides each row's checked flag from
                // checkedIds and isCloseAllowed.
                mapCashPositionToAggregatedItem.toAggregatedItem(
                    cashPosition = it,
                    instrumentId = group.instrumentId,
                    expandedInstrumentId = expandedInstrumentId,
                    checkedIds = checkedIds,
                    isCloseAllowed = group.instrument.isCloseAllowed,
                    precision = group.instrument.precision,
                )
            }.toAggregatedItems(
                positionsListVariant = positionsListVariant,
                totalItemsCount = group.positions.size,
            )
        )
    }

    /**
     * Mirrors mapCashGroup step for step with CFD types, so a change to the cap, the expansion
     * flags or the wrapping has to be made in both branches.
     */
    private fun mapCfdGroup(
        group: PositionGroup.Cfd,
        expandedInstrumentId: Optional<InstrumentId>,
        checkedIds: List<Long>,
        stepperData: Optional<StepperData>,
        positionsListVariant: PositionsListVariant,
    ): InstrumentState {
        val limitedPositionsList = if (positionsListVariant == PositionsListVariant.LIMITED) {
            group.positions
                .take(MAX_ITEMS_IN_LIMITED_LIST)
        } else {
            group.positions
        }

        return InstrumentState(
            id = group.instrumentId.value,
            instrumentType = InstrumentType.CFD,
            marketType = mapToMarketState.mapToMarketState(group.instrument.sessionType),
            isOtherExpanded = expandedInstrumentId.isPresent && expandedInstrumentId.get() != group.instrumentId,
            isExpanded = expandedInstrumentId.getOrNull()?.let {
                it == group.instrumentId
            } ?: false,
            name = group.instrument.displayName,
            description = group.instrument.description,
            logoUrl = group.instrument.logoUrl,
            displayAssetClass = group.instrument.displayAssetClass,
            details = mapToCfdOpenPositionsDetails.mapToOpenPositions(group, expandedInstrumentId, stepperData),
            aggregatedItems = limitedPositionsList.map {
                // The argument order differs from the cash call, but every argument is passed by
                // name, so the mapping is the same.
                mapCfdPositionToAggregatedItem.toAggregatedItem(
                    cfdPosition = it,
                    instrumentId = group.instrumentId,
                    expandedInstrumentId = expandedInstrumentId,
                    checkedIds = checkedIds,
                    precision = group.instrument.precision,
                    isCloseAllowed = group.instrument.isCloseAllowed,
                )
            }.toAggregatedItems(
                positionsListVariant = positionsListVariant,
                totalItemsCount = group.positions.size,
            )
        )
    }

    /**
     * Picks the wrapper by whether truncation happened. LIMITED with 35 positions gives
     * LimitedData(20 rows, 35), while LIMITED with 20 or fewer, or any other variant, gives
     * WholeList. The strict > matches take(20), so LimitedData appears only when rows were
     * actually dropped.
     */
    private fun List<AggregatedItem>.toAggregatedItems(
        positionsListVariant: PositionsListVariant,
        totalItemsCount: Int
    ) =
        if(positionsListVariant == PositionsListVariant.LIMITED && totalItemsCount > MAX_ITEMS_IN_LIMITED_LIST)
            AggregatedItems.LimitedData(this.toPersistentList(), totalItemsCount)
        else AggregatedItems.WholeList(this.toPersistentList())
}
