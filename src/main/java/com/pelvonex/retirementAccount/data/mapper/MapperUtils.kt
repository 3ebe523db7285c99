package com.pelvonex.retirementAccount.data.mapper

import java.math.BigDecimal

// Amounts are sent in hundredths; shift the decimal point by two places.
internal fun Long.toBigDecimal(): BigDecimal = BigDecimal.valueOf(this).movePointLeft(2)

/**
 * This is the inverse of toBigDecimal. toLong drops digits past hundredths, so 1.239 becomes 123.
 */
internal fun BigDecimal.toMinorUnits(): Long = movePointRight(2).toLong()
