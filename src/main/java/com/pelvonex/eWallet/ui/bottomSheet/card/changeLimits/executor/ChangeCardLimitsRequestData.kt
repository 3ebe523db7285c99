/*
 * Carries one limit-check input; a null actualAmount means the executor skips validation.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits.executor

import java.math.BigDecimal

data class ChangeCardLimitsRequestData(
    val actualAmount: BigDecimal?,
    val usage: BigDecimal,
    val maxAmount: BigDecimal
)
