package com.pelvonex.trading.legacy.calculatedvolume.domain.model

import java.math.BigDecimal

/**
 * A model representing calculated volume.
 * @property volume                 available volume
 * @property conversionRate         current conversion rate
 * @property isMaxVolume            flag whether maximum volume has been reached
 * @property isBelowMinLot          flag whether volume is below the minimum lot
 */
data class CalculatedVolume(
    val volume: BigDecimal,
    val conversionRate: BigDecimal,
    val isMaxVolume: Boolean,
    val isBelowMinLot: Boolean
)
