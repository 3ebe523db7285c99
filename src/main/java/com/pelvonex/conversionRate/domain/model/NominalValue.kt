package com.pelvonex.conversionRate.domain.model

import java.math.BigDecimal

/**
 * A trade's nominal value and the rate that converted it to the account currency.
 */
data class NominalValue(
    val value: BigDecimal,
    val conversionRate: BigDecimal,
)
