/*
 * Converts gRPC position-group messages into portfolio data models. It produces either a full
 * snapshot (instrument, aggregated totals and positions keyed by id) or a close record that lists
 * the removed position ids with the group's totals. Each public entry point dispatches on whether
 * the group carries a cash or a CFD payload and then follows a parallel chain of private helpers
 * for positions, details, valuations and aggregated values. Optional sub-messages are tested with
 * their has-methods and become null when absent. Side, session type and cost-allocation method are
 * delegated to the injected IOpenPositionsMapper.
 */
package com.pelvonex.portfolio.data.position.mapper

import com.pelvonex.portfolio.data.position.model.PositionData
import com.pelvonex.portfolio.data.position.model.PositionGroupCloseData
import com.pelvonex.portfolio.data.position.model.PositionGroupData
import com.pelvonex.portfolio.data.position.model.PositionGroupType
import com.pelvonex.portfolio.openPositions.data.mapper.IOpenPositionsMapper
import com.pelvonex.portfolio.openPositions.domain.model.AggregatedValues
import com.pelvonex.portfolio.openPositions.domain.model.PositionDetail
import com.pelvonex.portfolio.openPositions.domain.model.PositionId
import com.pelvonex.portfolio.openPositions.domain.model.PositionInstrument
import com.pelvonex.portfolio.openPositions.domain.model.PositionValuation
import java.math.BigDecimal
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.BaseInstrumentInfo
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.CashPosition
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.CashPositionGroup
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.CfdPosition
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.CfdPositionGroup
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.Decimal
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.DisplayAssetClass
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.PositionGroup

class PositionGroupMapper @Inject constructor(
    private val openPositionsMapper: IOpenPositionsMapper,
) {

    /**
     * Cash is tested before CFD, so a message reporting both payloads is treated as cash. A group
     * carrying neither yields null, which callers must handle rather than expecting an empty
     * group.
     */
    fun toPositionGroupData(positionGroupGrpc: PositionGroup): PositionGroupData? {
        val data = when {
            positionGroupGrpc.hasCashPositionGroup() -> mapCashGroup(positionGroupGrpc.cashPositionGroup)

            positionGroupGrpc.hasCfdPositionGroup() -> mapCfdGroup(positionGroupGrpc.cfdPositionGroup)

            else -> null
        }
        return data
    }

    /**
     * Dispatches the same way as toPositionGroupData, with the same cash-first order and the same
     * null result when neither payload is present.
     */
    fun toPositionGroupCloseData(positionGroupGrpc: PositionGroup): PositionGroupCloseData? {
        val data = when {
            positionGroupGrpc.hasCashPositionGroup() -> mapCashGroupCloseData(positionGroupGrpc.cashPositionGroup)

            positionGroupGrpc.hasCfdPositionGroup() -> mapCfdGroupCloseData(positionGroupGrpc.cfdPositionGroup)

            else -> null
        }
        return data
    }

    private fun mapCashGroup(group: CashPositionGroup): PositionGroupData {
        // associate keeps the last entry for a repeated key, so two positions both with id "A"
        // leave only the second in the map. An empty positions list gives an empty map, not null.
        val newMap = group.positionsList.associate { position ->
            val positionId = PositionId(position.positionId)
            positionId to mapCashPosition(position)
        }

        // instrument and aggregatedValues are null when the group lacks those sub-messages, so a
        // group can be valid while carrying only positions.
        return PositionGroupData(
            type = PositionGroupType.CASH,
            instrument = group.takeIf { it.hasInstrument() }?.instrument?.baseInstrumentInfo?.let { baseInstrumentInfo ->
                mapInstrument(baseInstrumentInfo)
            },
            aggregatedValues = group.takeIf { it.hasAggregatedValues() }?.aggregatedValues?.let { aggregatedValues ->
                mapCashAggregatedValues(aggregatedValues)
            },
            positions = newMap
        )
    }

    private fun mapCfdGroup(group: CfdPositionGroup): PositionGroupData {
        val newMap = group.positionsList.associate { position ->
            val positionId = PositionId(position.positionId)
            positionId to mapCfdPosition(position)
        }

        return PositionGroupData(
            type = PositionGroupType.CFD,
            instrument = group.takeIf { it.hasInstrument() }?.instrument?.baseInstrumentInfo?.let { baseInstrumentInfo ->
                mapInstrument(baseInstrumentInfo)
            },
            aggregatedValues = group.takeIf { it.hasAggregatedValues() }?.aggregatedValues?.let { aggregatedValues ->
                mapCfdAggregatedValues(aggregatedValues)
            },
            positions = newMap
        )
    }

    /**
     * Unlike the snapshot path, aggregatedValues is read without a has-check. A protobuf getter
     * returns the default instance when the field is unset, so the result is a Cash whose optional
     * totals are all null. Only position ids are read here; detail and valuation are ignored, and
     * repeated ids collapse in the set.
     */
    private fun mapCashGroupCloseData(group: CashPositionGroup): PositionGroupCloseData {
        return PositionGroupCloseData(
            type = PositionGroupType.CASH,
            aggregatedValues = mapCashAggregatedValues(group.aggregatedValues),
            removedPositionIds = group.positionsList.mapTo(mutableSetOf()) { position ->
                PositionId(position.positionId)
            }
        )
    }

    /**
     * CFD counterpart of mapCashGroupCloseData, with the same unchecked read of aggregatedValues
     * and the same de-duplicating id set.
     */
    private fun mapCfdGroupCloseData(group: CfdPositionGroup): PositionGroupCloseData {
        return PositionGroupCloseData(
            type = PositionGroupType.CFD,
            aggregatedValues = mapCfdAggregatedValues(group.aggregatedValues),
            removedPositionIds = group.positionsList.mapTo(mutableSetOf()) { position ->
                PositionId(position.positionId)
            }
        )
    }

    /**
     * A position with neither detail nor valuation still maps to a PositionData, with both fields
     * null.
     */
    private fun mapCashPosition(position: CashPosition): PositionData {
        return PositionData(
            detail = position.takeIf { it.hasDetail() }?.detail?.let { detail ->
                mapCashDetail(detail)
            },
            valuation = position.takeIf { it.hasValuation() }?.valuation?.let { valuation ->
                mapCashValuation(valuation)
            },
        )
    }

    /**
     * Same shape as mapCashPosition, but it routes to the CFD detail and valuation helpers.
     */
    private fun mapCfdPosition(position: CfdPosition): PositionData {
        return PositionData(
            detail = position.takeIf { it.hasDetail() }?.detail?.let { detail ->
                mapCfdDetail(detail)
            },
            valuation = position.takeIf { it.hasValuation() }?.valuation?.let { valuation ->
                mapCfdValuation(valuation)
            },
        )
    }

    /**
     * Volume is built from its unscaled value and scale, so value 250 with scale 1 gives 25.0. The
     * percent and the average price go through their string form, so printed text such as "12.5"
     * becomes 12.5 with scale 1. The BigDecimal string constructor throws NumberFormatException on
     * text that is not a decimal number. averagePrice has no has-check, so it is always set.
     */
    private fun mapCashAggregatedValues(aggregatedValues: CashPositionGroup.AggregatedValues): AggregatedValues.Cash {
        return AggregatedValues.Cash(
            volume = aggregatedValues.takeIf { it.hasAggregatedVolume() }?.aggregatedVolume?.let { volume ->
                BigDecimal.valueOf(volume.value, volume.scale)
            },
            netProfit = aggregatedValues.takeIf { it.hasAggregatedNetProfit() }?.aggregatedNetProfit?.toBigDecimalValue(),
            netProfitPercent = aggregatedValues.takeIf { it.hasAggregatedNetProfitPercent() }?.aggregatedNetProfitPercent?.let { percent ->
                BigDecimal(percent.toString())
            },
            marketValue = aggregatedValues.takeIf { it.hasAggregatedMarketValue() }?.aggregatedMarketValue?.toBigDecimalValue(),
            averagePrice = BigDecimal(aggregatedValues.getAverageOpenPrice().toString()),
        )
    }

    /**
     * Mirrors the cash version, except that the fourth total is contractValue instead of
     * marketValue; the null rules are identical.
     */
    private fun mapCfdAggregatedValues(aggregatedValues: CfdPositionGroup.AggregatedValues): AggregatedValues.Cfd {
        return AggregatedValues.Cfd(
            volume = aggregatedValues.takeIf { it.hasAggregatedVolume() }?.aggregatedVolume?.let { volume ->
                BigDecimal.valueOf(volume.value, volume.scale)
            },
            netProfit = aggregatedValues.takeIf { it.hasAggregatedNetProfit() }?.aggregatedNetProfit?.toBigDecimalValue(),
            netProfitPercent = aggregatedValues.takeIf { it.hasAggregatedNetProfitPercent() }?.aggregatedNetProfitPercent?.let { percent ->
                BigDecimal(percent.toString())
            },
            contractValue = aggregatedValues.takeIf { it.hasAggregatedContractValue() }?.aggregatedContractValue?.toBigDecimalValue(),
            averagePrice = BigDecimal(aggregatedValues.getAverageOpenPrice().toString()),
        )
    }

    /**
     * openTime is copied through unchanged. Stop loss and take profit are null when absent,
     * whereas openPrice is always converted from its text, so an unset value still produces a
     * number.
     */
    private fun mapCashDetail(
        detail: CashPosition.Detail
    ): PositionDetail.Cash {
        return PositionDetail.Cash(
            side = openPositionsMapper.mapPositionSide(detail.side),
            volume = detail.takeIf { it.hasVolume() }?.volume?.let { volume ->
                BigDecimal.valueOf(volume.value, volume.scale)
            },
            openTime = detail.openTime,
            stopLoss = detail.takeIf { it.hasSl() }?.sl?.let { sl ->
                BigDecimal(sl.toString())
            },
            takeProfit = detail.takeIf { it.hasTp() }?.tp?.let { tp ->
                BigDecimal(tp.toString())
            },
            openPrice = BigDecimal(detail.openPrice.toString()),
        )
    }

    /**
     * Same field handling as mapCashDetail; only the source message and the produced
     * PositionDetail subtype differ.
     */
    private fun mapCfdDetail(
        detail: CfdPosition.Detail
    ): PositionDetail.Cfd {
        return PositionDetail.Cfd(
            side = openPositionsMapper.mapPositionSide(detail.side),
            volume = detail.takeIf { it.hasVolume() }?.volume?.let { volume ->
                BigDecimal.valueOf(volume.value, volume.scale)
            },
            openTime = detail.openTime,
            stopLoss = detail.takeIf { it.hasSl() }?.sl?.let { sl ->
                BigDecimal(sl.toString())
            },
            takeProfit = detail.takeIf { it.hasTp() }?.tp?.let { tp ->
                BigDecimal(tp.toString())
            },
            openPrice = BigDecimal(detail.openPrice.toString()),
        )
    }

    /**
     * No field is has-checked, so an unset Decimal submessage arrives as the default instance with
     * value 0 and scale 0. It then maps to zero rather than null.
     */
    private fun mapCashValuation(valuation: CashPosition.Valuation): PositionValuation.Cash {
        return PositionValuation.Cash(
            netProfit = valuation.netProfit.toBigDecimalValue(),
            netProfitPercent = BigDecimal(valuation.netProfitPercent.toString()),
            marketValue = valuation.marketValue.toBigDecimalValue(),
        )
    }

    /**
     * Same non-null mapping as mapCashValuation, with contractValue in place of marketValue.
     */
    private fun mapCfdValuation(valuation: CfdPosition.Valuation): PositionValuation.Cfd {
        return PositionValuation.Cfd(
            netProfit = valuation.netProfit.toBigDecimalValue(),
            netProfitPercent = BigDecimal(valuation.netProfitPercent.toString()),
            contractValue = valuation.contractValue.toBigDecimalValue(),
        )
    }

    /**
     * The tradingRules chain is read without has-checks. Any unset level yields protobuf default
     * instances, so, for example, isCloseAllowed becomes false, and session type and cost
     * allocation are mapped from their default enum values.
     */
    private fun mapInstrument(
        baseInstrumentInfo: BaseInstrumentInfo
    ): PositionInstrument {
        return PositionInstrument(
            displayName = baseInstrumentInfo.instrumentDisplayName,
            description = baseInstrumentInfo.instrumentDescription,
            logoUrl = baseInstrumentInfo.logoUrl,
            displayAssetClass = mapDisplayAssetClass(baseInstrumentInfo.displayAssetClass),
            precision = baseInstrumentInfo.maximumPricePrecision,
            currency = baseInstrumentInfo.currencyAccount,
            sessionType = openPositionsMapper.mapSessionType(baseInstrumentInfo.tradingRules.general.sessionType),
            costAllocationMethod = openPositionsMapper.mapCostAllocationMethod(baseInstrumentInfo.tradingRules.costAllocationMethod),
            isCloseAllowed = baseInstrumentInfo.tradingRules.positions.isCloseAllowed,
            step = BigDecimal(baseInstrumentInfo.tradingRules.marketOrder.volumeSettings.lotStep.toString())
        )
    }

    /**
     * A Kotlin when expression used as a value must cover every enum constant. A new
     * DisplayAssetClass constant in the generated code therefore stops compilation until a branch
     * is added here.
     */
    private fun mapDisplayAssetClass(displayAssetClass: DisplayAssetClass): com.pelvonex.portfolio.common.domain.model.DisplayAssetClass {
        return when(displayAssetClass) {
            DisplayAssetClass.DISPLAY_ASSET_CLASS_BONDS -> com.pelvonex.portfolio.common.domain.model.DisplayAssetClass.BONDS
            DisplayAssetClass.DISPLAY_ASSET_CLASS_ETF -> com.pelvonex.portfolio.common.domain.model.DisplayAssetClass.ETF
            DisplayAssetClass.DISPLAY_ASSET_CLASS_STOCK -> com.pelvonex.portfolio.common.domain.model.DisplayAssetClass.STOCK
            DisplayAssetClass.DISPLAY_ASSET_CLASS_SYNTH -> com.pelvonex.portfolio.common.domain.model.DisplayAssetClass.SYNTH
            DisplayAssetClass.DISPLAY_ASSET_CLASS_CFD -> com.pelvonex.portfolio.common.domain.model.DisplayAssetClass.CFD
            // NOT_SET is the unset default and UNRECOGNIZED covers numbers this build's enum does
            // not know; both collapse to UNKNOWN instead of failing.
            DisplayAssetClass.DISPLAY_ASSET_CLASS_NOT_SET, DisplayAssetClass.UNRECOGNIZED -> {
                com.pelvonex.portfolio.common.domain.model.DisplayAssetClass.UNKNOWN
            }
        }
    }

    // A Decimal carries an unscaled value and a scale, e.g. value 1500 with scale 2 is 15.00.
    private fun Decimal.toBigDecimalValue(): BigDecimal = BigDecimal.valueOf(value, scale)
}
