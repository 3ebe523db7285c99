/*
 * Pairs an account's deposit limit with its open position and pending order counts.
 */
package com.pelvonex.retirement.domain.model

import java.math.BigDecimal

data class AccountDepositLimitWithPositionInfo(
    val accountDepositLimit: BigDecimal,
    val openPositionsCount: Long,
    val pendingOrdersCount: Long
)
