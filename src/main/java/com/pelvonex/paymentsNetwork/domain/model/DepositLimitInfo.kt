/*
 * Holds the global deposit limit amount, what remains of it, and whether it is reached.
 */
package com.pelvonex.paymentsNetwork.domain.model

import java.math.BigDecimal

data class DepositLimitInfo(
    val globalDepositLimitAmount: BigDecimal,
    val globalDepositLimitRemainingAmount: BigDecimal,
    val isGlobalDepositLimitReached: Boolean
)
