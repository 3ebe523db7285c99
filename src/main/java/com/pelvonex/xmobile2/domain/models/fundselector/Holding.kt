package com.pelvonex.xmobile2.domain.models.fundselector

import java.math.BigDecimal

/**
 * A fund holding; weight is a percentage.
 */
data class Holding(
    val name: String,
    val weight: BigDecimal
)
