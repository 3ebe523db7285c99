/*
 * Converts between Long hundredths and BigDecimal, so 12345 becomes 123.45 and back.
 */
package com.pelvonex.eWallet.data.mapper

import java.math.BigDecimal

fun Long.toBigDecimal(): BigDecimal {
    val value = BigDecimal.valueOf(this)
    return value.movePointLeft(2)
}

fun BigDecimal.toCents(): Long {
    return this.movePointRight(2).toLong()
}
