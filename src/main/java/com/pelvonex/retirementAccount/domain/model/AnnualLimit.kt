/*
 * Annual limit amount as a BigDecimal, paired with its currency string.
 */
package com.pelvonex.retirementAccount.domain.model

import java.math.BigDecimal

data class AnnualLimit(
    val limit: BigDecimal,
    val currency: String,
)
