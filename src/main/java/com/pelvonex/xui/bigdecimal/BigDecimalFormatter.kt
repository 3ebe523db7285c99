/*
 * Formats BigDecimal values US-style, with a space between thousands and a dot before decimals.
 * Each formatter is a clone of one lazily built base DecimalFormat. Fixed-precision formats are
 * cached per precision and grouping pair, while the others are rebuilt for each number, taking
 * their fraction digits from its scale.
 */
package com.pelvonex.xui.bigdecimal

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import org.funktionale.memoization.memoize

object BigDecimalFormatter: IBigDecimalFormatter {

    /**
     * A precision below zero keeps the base format's default fraction digits.
     */
    private val formatter = { precision: Int, grouping: Boolean ->
        val decimalFormat = this.decimalFormat.clone() as DecimalFormat
        decimalFormat.isGroupingUsed = grouping
        if (precision > -1) {
            decimalFormat.minimumFractionDigits = precision
            decimalFormat.maximumFractionDigits = precision
        }
        decimalFormat
    }.memoize()

    /**
     * Not cached, because the fraction digits depend on each number.
     */
    private val formatterWithoutPrecision = { number: BigDecimal, removeTrailingZero: Boolean, grouping: Boolean ->
        val decimalFormat = this.decimalFormat.clone() as DecimalFormat
        decimalFormat.isGroupingUsed = grouping
        decimalFormat.applyFractionDigits(number, removeTrailingZero)
        decimalFormat
    }

    private val decimalFormat by lazy {
        val decimalFormat = NumberFormat.getInstance(Locale.US) as DecimalFormat
        decimalFormat.decimalFormatSymbols = symbols
        decimalFormat
    }

    private val symbols by lazy {
        val symbols = DecimalFormatSymbols(Locale.US)
        symbols.groupingSeparator = ' '
        symbols.decimalSeparator = '.'
        symbols
    }

    // number of digits after the decimal point
    private fun BigDecimal.countDigits(): Int {
        // For example, 12.3400 gives "3400", so 4; an integer's plain string has no dot, which
        // gives 0.
        return this.toPlainString().substringAfter('.', "").length
    }

    private fun DecimalFormat.applyFractionDigits(
        number: BigDecimal,
        removeTrailingZero: Boolean
    ) {
        val digits = number.countDigits()
        maximumFractionDigits = digits
        // With 12.3400, a maximum and minimum of 4 give "12.3400"; leaving out the minimum yields
        // "12.34".
        if (!removeTrailingZero) {
            minimumFractionDigits = digits
        }
    }

    /**
     * Rounds with DecimalFormat's default half-even mode, so 2.345 at precision 2 gives "2.34".
     */
    override fun formatWithPrecision(number: BigDecimal, precision: Int, grouping: Boolean): String {
        return formatter(precision, grouping).format(number)
    }

    override fun format(
        number: BigDecimal,
        removeTrailingZero: Boolean,
        grouping: Boolean
    ): String {
        return formatterWithoutPrecision(number, removeTrailingZero, grouping).format(number)
    }

    fun formatGrouped(number: BigDecimal, precision: Int): String {
        return formatRounded(number, precision, true)
    }

    fun formatRounded(number: BigDecimal, precision: Int, grouping: Boolean): String {
        // Rounding half-up before formatting makes 2.345 at precision 2 give "2.35".
        return formatter(precision, grouping).format(number.setScale(precision, RoundingMode.HALF_UP))
    }
}
