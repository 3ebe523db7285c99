package com.pelvonex.xmobile2.domain.models.fundselector

import java.math.BigDecimal

/**
 * A sector allocation; weight is a share of the total.
 */
data class Sector(
    val type: SectorType,
    val weight: BigDecimal
)
