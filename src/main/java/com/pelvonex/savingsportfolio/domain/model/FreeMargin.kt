package com.pelvonex.savingsportfolio.domain.model

import java.math.BigDecimal

/**
 * The money the account has free to invest, in the account currency.
 */
data class FreeMargin(
    val currency: String,
    val freeMargin: BigDecimal
)
