package com.pelvonex.portfolio.openPositions.ui.mapper.cfd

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
 * Net profit and its percent always use two decimals. The average price uses the instrument
 * precision instead.
 */
private const val CFD_NET_PROFIT_PRECISION = 2
/**
 * The aggregated contract value uses a fixed two decimals.
 */
private const val CFD_CONTRACT_VALUE_PRECISION = 2
/**
 * This placeholder replaces any missing aggregated figure except volume, which falls back to zero.
 */
private const val DEFAULT_DASH = "-"

/**
 * Stepper and expand-option mapping are delegated, so this class only formats aggregated values.
 */
class MapToCfdOpenPositionsDetails(
    private val mapToStepperDetails: MapToStepperDetails,
    private val mapToPositionExpandOption: MapToPositionExpandOption,
) {
    /**
     * Builds the open-positions header for one CFD group. It mirrors the cash mapper but shows
     * contract value instead of market value.
     */
    fun mapToOpenPositions(
        positionGroup: PositionGroup.Cfd,
        expandedInstrumentId: Optional<InstrumentId>,
        stepperData: Optional<StepperData>,
    ) = positionGroup.aggregatedValues.let { aggregatedValues ->
        InstrumentDetails.OpenPositions(
            volume = VolumeDetails(
                aggregatedVolume = aggregatedValues?.volume ?: BigDecimal.ZERO,
                stepperDetails = if (expandedInstrumentId.getOrNull() == positionGroup.instrumentId) {
                    // Only the expanded instrument's group gets stepper details. The volume passed
                    // here can be null when aggregatedValues is absent, while aggregatedVolume
                    // above uses zero in that case.
                    mapToStepperDetails.toStepperDetails(
                        stepperData = stepperData.getOrNull(),
                        aggregatedVolume = positionGroup.aggregatedValues?.volume,
                    )
                } else {
                    // A collapsed group never carries a stepper.
                    null
                },
                volumeStep = positionGroup.instrument.volumeStep.stripTrailingZeros(),
            ),
            currency = positionGroup.instrument.currency,
            netProfit = aggregatedValues?.netProfit?.toReturnValue { it.formatWithPrecision(CFD_NET_PROFIT_PRECISION) }
                ?: ReturnValue.Default(DEFAULT_DASH),
            netProfitPercent = aggregatedValues?.netProfitPercent?.formatPercent(CFD_NET_PROFIT_PRECISION) ?: DEFAULT_DASH,
            value = AggregatedInstrumentValue.Cfd(
                value = aggregatedValues?.contractValueDetail?.formatWithPrecision(CFD_CONTRACT_VALUE_PRECISION) ?: DEFAULT_DASH,
            ),
            positionExpandOption = mapToPositionExpandOption.map(positionGroup.instrument.costAllocationMethod),
            tabAvailable = positionGroup.instrument.isCloseAllowed,
            "",
            avgPrice = aggregatedValues?.averagePrice?.formatWithPrecision(positionGroup.instrument.precision) ?: DEFAULT_DASH,
        )
    }
}
