/*
 * Holds payout figures, a currency code and a data checksum as one value.
 */
package com.pelvonex.retirementAccount.domain.model.payout

import java.math.BigDecimal

data class PayoutData(
    val freeFunds: BigDecimal,
    val marketValue: BigDecimal,
    val accountValue: BigDecimal,
    val currency: String,
    val dataChecksum: String
)
