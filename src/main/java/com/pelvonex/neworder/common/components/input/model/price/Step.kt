/*
 * A price increment and the number of decimal places that aligned values keep.
 */
package com.pelvonex.neworder.common.components.input.model.price

import java.math.BigDecimal

data class Step(
    val value: BigDecimal,
    val precision: Int,
)
