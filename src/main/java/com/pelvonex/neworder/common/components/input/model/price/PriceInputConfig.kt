/*
 * Sets the bounds, optional default and step rules that configure a price input.
 */
package com.pelvonex.neworder.common.components.input.model.price

import java.math.BigDecimal

data class PriceInputConfig(
    val default: BigDecimal?,
    val min: BigDecimal,
    val max: BigDecimal,
    val stepRules: List<StepRule>,
)
