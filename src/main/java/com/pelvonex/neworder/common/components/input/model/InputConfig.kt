/*
 * Bundles an input's default value, its min and max limits, its step and its precision.
 */
package com.pelvonex.neworder.common.components.input.model

import java.math.BigDecimal

data class InputConfig(
    val default: BigDecimal,
    val min: BigDecimal,
    val max: BigDecimal,
    val step: BigDecimal,
    val precision: Int,
)
