package com.pelvonex.savingsportfolio.domain.model

import java.math.BigDecimal

/**
 * A fund's share in one country.
 */
data class Exposure(
    val countryIdentifier: String,
    val value: BigDecimal
)
