/*
 * Converts cent amounts to BigDecimal, so 12345 becomes 123.45.
 */
package com.pelvonex.save.data.mapper

import java.math.BigDecimal

fun Long.centsToDecimal(): BigDecimal =
    BigDecimal.valueOf(this).movePointLeft(2)
