/*
 * Builds the open-positions details for a cash instrument group from its aggregated values. The
 * method reads the group's nullable aggregatedValues once. It attaches stepper details only for
 * the currently expanded instrument, and it formats profit, profit percent, market value and
 * average price as display text. A missing aggregate gives the dash placeholder, except volume,
 * which falls back to zero.
 */
package com.pelvonex.portfolio.openPositions.ui.mapper.cash

import javax.inject.Inject
import com.pelvonex.bigdecimal.domain.ext.formatPercent
import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.bigdecimal.domain.ext.toReturnValue
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.portfolio.common.domain.model.InstrumentId
import com.pelvonex.portfolio.common.ui.model.AggregatedInstrumentValue
import com.pelvonex.portfolio.common.ui.model.InstrumentDetails
import com.pelvonex.portfolio.common.ui.model.VolumeDetails
import com.pelvonex.portfolio.openPositions.domain.model.PositionGroup
import com.pelvonex.portfolio.openPositions.ui.mapper.MapToPositionExpandOption
import com.pelvonex.portfolio.openPositions.ui.stepper.MapToStepperDetails
import com.pelvonex.portfolio.openPositions.ui.stepper.StepperData
import java.math.BigDecimal
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

/**
 * Decimal places for net profit, the percent caption and market value; average open price uses the
 * instrument's own precision instead.
 */
private const val CASH_BALANCE_PRECISION = 2
private const val DEFAULT_DASH = "-"

class MapToCashOpenPositionsDetails @Inject constructor(
    private val mapToStepperDetails: MapToStepperDetails,
    private val mapToPositionExpandOption: MapToPositionExpandOption,
) {
    /**
     * Instrument fields come from the group itself, so a group with null aggregatedValues still
     * yields a full OpenPositions: profit, caption, market value and average price show the dash,
     * and volume is zero.
     */
    fun mapToOpenPositions(
        positionGroup: PositionGroup.Cash,
        expandedInstrumentId: Optional<InstrumentId>,
        stepperData: Optional<StepperData>,
    ) = positionGroup.aggregatedValues.let { aggregatedValues ->
        InstrumentDetails.OpenPositions(
            volumeDetails = VolumeDetails(
                aggregatedValue = aggregatedValues?.volume ?: BigDecimal.ZERO,
                stepperDetails = if (expandedInstrumentId.getOrNull() == positionGroup.instrumentId) {
                    // The maxVolume bound is the raw aggregated volume, so it can be null when
                    // aggregates are missing, even though aggregatedValue above has become zero.
                    mapToStepperDetails.toStepperDetails(
                        stepperData = stepperData.getOrNull(),
                        maxVolume = positionGroup.aggregatedValues?.volume,
                    )
                } else {
                    // Groups whose instrumentId differs from the expanded id carry no stepper
                    // details. The step below is stripped of trailing zeros, so a step of 0.0100
                    // is passed on as 0.01.
                    null
                },
                step = positionGroup.instrument.step.stripTrailingZeros(),
            ),
            currency = positionGroup.instrument.currency,
            profit = aggregatedValues?.netProfit?.toReturnValue {
                // Formatter lambda that toReturnValue applies to the net profit, using the fixed
                // two-decimal precision.
                formatWithPrecision(CASH_BALANCE_PRECISION)
            } ?: ReturnValue.Default(DEFAULT_DASH),
            profitCaption = aggregatedValues?.netProfitPercent?.formatPercent(CASH_BALANCE_PRECISION) ?: DEFAULT_DASH,
            aggregatedInstrumentValue = AggregatedInstrumentValue.Cash(
                marketValue = aggregatedValues?.marketValueDetail?.formatWithPrecision(CASH_BALANCE_PRECISION) ?: DEFAULT_DASH,
            ),
            expandOption = mapToPositionExpandOption.map(positionGroup.instrument.costAllocationMethod),
            isCloseAllowed = positionGroup.instrument.isCloseAllowed,
            blockedSharesMessage = "",
            averageOpenPrice = aggregatedValues?.averagePrice?.formatWithPrecision(positionGroup.instrument.precision) ?: DEFAULT_DASH,
        )
    }
}
