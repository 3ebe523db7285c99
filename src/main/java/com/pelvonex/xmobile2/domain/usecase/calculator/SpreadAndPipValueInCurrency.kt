/*
 * Pairs a spread with a pip value as nullable BigDecimal amounts.
 */
package com.pelvonex.xmobile2.domain.usecase.calculator

import java.math.BigDecimal

data class SpreadAndPipValueInCurrency(
    val spread: BigDecimal?,
    val pipValue: BigDecimal?
)
