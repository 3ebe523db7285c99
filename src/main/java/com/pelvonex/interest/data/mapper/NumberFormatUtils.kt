/*
 * Turns a cent count into a decimal, so 12345 becomes 123.45.
 */
package com.pelvonex.interest.data.mapper

import java.math.BigDecimal

internal fun Long.centsToDecimal(): BigDecimal {
    return BigDecimal.valueOf(this).movePointLeft(2)
}
