/*
 * Contract for rounding a BigDecimal to a precision; being a fun interface, it accepts lambdas.
 */
package com.pelvonex.neworder.common.components.input.formatter

import java.math.BigDecimal

fun interface IValueFormatter {

    fun format(value: BigDecimal, precision: Int): BigDecimal
}
