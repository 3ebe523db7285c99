/*
 * Groups bid, mid and ask prices as exact BigDecimal values.
 */
package com.pelvonex.calculator.domain.model

import java.math.BigDecimal

data class Prices(

        val bid: BigDecimal,

        val mid: BigDecimal,

        val ask: BigDecimal,

)
