package com.pelvonex.savingsportfolio.domain.model

import java.math.BigDecimal

/**
 * One holding of a fund and its weight in it.
 */
data class Holding(
    val name: String,
    val weight: BigDecimal
)
