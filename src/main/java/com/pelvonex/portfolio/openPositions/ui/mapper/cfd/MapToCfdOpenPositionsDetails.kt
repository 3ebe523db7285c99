/*
 * Builds the open-positions details for a CFD instrument group, following the cash mapper but
 * reporting contract value instead of market value. Aggregated values are read once and may be
 * null. Each formatted field then falls back to the dash, and volume falls back to zero. Stepper
 * details are attached only when this group's instrumentId equals the expanded id, and the
 * injected mapper turns the cost allocation method into the expand option.
 */
package com.pelvonex.portfolio.openPositions.ui.mapper.cfd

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
 * Two decimals for net profit and the percent caption; average open price uses the instrument's
 * precision instead.
 */
private const val CFD_NET_PROFIT_PRECISION = 2
/**
 * Decimal places for the aggregated contract value shown in AggregatedInstrumentValue.Cfd.
 */
private const val CFD_CONTRACT_VALUE_PRECISION = 2
private const val DEFAULT_DASH = "-"

class MapToCfdOpenPositionsDetails @Inject constructor(
    private val mapToStepperDetails: MapToStepperDetails,
    private val mapToPositionExpandOption: MapToPositionExpandOption,
) {
    fun mapToOpenPositions(
        positionGroup: PositionGroup.Cfd,
        expandedInstrumentId: Optional<InstrumentId>,
        stepperData: Optional<StepperData>,
    ) = positionGroup.aggregatedValues.let { aggregatedValues ->
        InstrumentDetails.OpenPositions(
            volumeDetails = VolumeDetails(
                aggregatedValue = aggregatedValues?.volume ?: BigDecimal.ZERO,
                stepperDetails = if (expandedInstrumentId.getOrNull() == positionGroup.instrumentId) {
                    // The stepper's upper bound is the aggregated volume as it is, so it can be
                    // null when aggregates are missing, unlike aggregatedValue, which became zero.
                    mapToStepperDetails.toStepperDetails(
                        stepperData = stepperData.getOrNull(),
                        maxVolume = positionGroup.aggregatedValues?.volume,
                    )
                } else {
                    // Groups whose instrumentId differs from the expanded id carry no stepper
                    // details. The step below is stripped of trailing zeros, so 0.500 is passed on
                    // as 0.5.
                    null
                },
                step = positionGroup.instrument.step.stripTrailingZeros(),
            ),
            currency = positionGroup.instrument.currency,
            profit = aggregatedValues?.netProfit?.toReturnValue { formatWithPrecision(CFD_NET_PROFIT_PRECISION) }
                ?: ReturnValue.Default(DEFAULT_DASH),
            profitCaption = aggregatedValues?.netProfitPercent?.formatPercent(CFD_NET_PROFIT_PRECISION) ?: DEFAULT_DASH,
            aggregatedInstrumentValue = AggregatedInstrumentValue.Cfd(
                contractValue = aggregatedValues?.contractValue?.formatWithPrecision(CFD_CONTRACT_VALUE_PRECISION) ?: DEFAULT_DASH,
            ),
            expandOption = mapToPositionExpandOption.map(positionGroup.instrument.costAllocationMethod),
            isCloseAllowed = positionGroup.instrument.isCloseAllowed,
            blockedSharesMessage = "",
            averageOpenPrice = aggregatedValues?.averagePrice?.formatWithPrecision(positionGroup.instrument.precision) ?: DEFAULT_DASH,
        )
    }
}
