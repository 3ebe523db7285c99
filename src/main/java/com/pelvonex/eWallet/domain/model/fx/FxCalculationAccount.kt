/*
 * Account id with an optional amount, which is null when omitted.
 */
package com.pelvonex.eWallet.domain.model.fx

import java.math.BigDecimal

data class FxCalculationAccount(
    val accountId: Int,
    val amount: BigDecimal? = null
)
