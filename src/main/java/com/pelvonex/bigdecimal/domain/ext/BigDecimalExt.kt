package com.pelvonex.bigdecimal.domain.ext

import java.math.BigDecimal

object BigDecimalExt {
    val hundred = BigDecimal.ONE.movePointRight(2)
    val thousand = BigDecimal.ONE.movePointRight(3)
    val million = BigDecimal.ONE.movePointRight(6)
    val billion = BigDecimal.ONE.movePointRight(9)
    val trillion = BigDecimal.ONE.movePointRight(12)

    /**
     * Matches only a final '.0' or '.00': '1.00' matches, '1.50' does not.
     */
    val trailingZerosRegex = Regex("(\\.00|\\.0)$")
}
