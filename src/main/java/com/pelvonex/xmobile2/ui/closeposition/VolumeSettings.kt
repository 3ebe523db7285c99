package com.pelvonex.xmobile2.ui.closeposition

import java.math.BigDecimal

/**
 * Volume limits and step; CreateVolumeCalculator bounds its zone by maxAvailable, not max.
 */
data class VolumeSettings(
    val min: BigDecimal,
    val max: BigDecimal,
    val maxAvailable: BigDecimal,
    val step: BigDecimal
)
