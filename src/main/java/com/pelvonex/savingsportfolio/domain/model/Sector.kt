package com.pelvonex.savingsportfolio.domain.model

import java.math.BigDecimal

/**
 * A fund's share in one sector.
 */
data class Sector(
    val tickerSector: SectorType,
    val value: BigDecimal
)
