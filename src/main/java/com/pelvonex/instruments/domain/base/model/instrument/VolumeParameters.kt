/*
 * Groups a volume's minimum, maximum, step, default and precision into one value object.
 */
package com.pelvonex.instruments.domain.base.model.instrument

import java.math.BigDecimal

data class VolumeParameters(
    val min: BigDecimal,
    val max: BigDecimal,
    val step: BigDecimal,
    val default: BigDecimal,
    val precision: Int,
)
