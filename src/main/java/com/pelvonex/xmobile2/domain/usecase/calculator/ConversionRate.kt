/*
 * Wraps one nullable BigDecimal holding a conversion rate.
 */
package com.pelvonex.xmobile2.domain.usecase.calculator

import java.math.BigDecimal

data class ConversionRate(
    val value: BigDecimal?
)
