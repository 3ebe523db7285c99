package com.pelvonex.xmobile2.domain.usecase.calculator

import java.math.BigDecimal

/**
 * The required margin; null until it is first calculated.
 */
data class Margin(
    val value: BigDecimal?
)
