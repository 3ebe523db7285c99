/*
 * Pairs a tax amount with its net amount, both BigDecimal.
 */
package com.pelvonex.retirementAccount.domain.model.payout

import java.math.BigDecimal

data class ReturnTax(
    val taxAmount: BigDecimal,
    val netAmount: BigDecimal
)
