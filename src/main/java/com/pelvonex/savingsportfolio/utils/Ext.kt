/*
 * String and number helpers for compact money formatting, numeric input checks, bracketed joins
 * and reading a string's integer part as a BigDecimal. The fraction is cut off before
 * parseDecimalOrZero runs, and trailing zeros are stripped after it.
 */
package com.pelvonex.savingsportfolio.utils

import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase
import com.pelvonex.bigdecimal.domain.ext.BigDecimalExt
import com.pelvonex.bigdecimal.domain.ext.isNotZero
import com.pelvonex.bigdecimal.domain.ext.parseDecimalOrZero

import java.math.BigDecimal
import java.text.DecimalFormat
import kotlin.math.absoluteValue
import kotlin.math.round

/**
 * returns amount of money in normalized state:
 *  0 - 999 absolute,
 *  1,000 - 999,999 in thousands,
 *  1,000,000 - 999,999,999 in millions,
 *  1,000,000,000 - 999,999,999,999 in billions,
 *  1,000,000,000,000 and more in trillion.
 */
fun Float.formatAmountWithUnit(bigDecimalTranslationUseCase: IBigDecimalTranslationUseCase): String {
    return when {
        // Each test compares the absolute value through its decimal string, so a negative amount
        // picks its band by size while round(this) keeps its sign in the output. With thousand at
        // 1000, 1234.0f rounds to 1234, divides to 1.234, and "0.#" gives "1.2" for formatCompact.
        BigDecimal(this.absoluteValue.toString()) < BigDecimalExt.thousand -> {
            // Below the first band the rounded value is printed with no fraction, using the
            // default locale.
            String.format(
                "%.0f",
                round(this)
            )
        }

        BigDecimal(this.absoluteValue.toString()) < BigDecimalExt.million -> {
            val number = DecimalFormat("0.#").format(
                (round(this) / BigDecimalExt.thousand.toFloat())
            )
            return bigDecimalTranslationUseCase.formatCompact(number)
        }

        BigDecimal(this.absoluteValue.toString()) < BigDecimalExt.billion -> {
            val number = DecimalFormat("0.#").format(
                (round(this) / BigDecimalExt.million.toFloat())
            )
            return bigDecimalTranslationUseCase.formatExpanded(number)
        }

        BigDecimal(this.absoluteValue.toString()) < BigDecimalExt.trillion -> {
            val number = DecimalFormat("0.#").format(
                (round(this) / BigDecimalExt.billion.toFloat())
            )
            return bigDecimalTranslationUseCase.parseExpanded(number)
        }

        else -> {
            val number = DecimalFormat("0.#").format(
                (round(this) / BigDecimalExt.trillion.toFloat())
            )
            return bigDecimalTranslationUseCase.parseCompact(number)
        }
    }
}

/**
 * The whole string is parsed and must give a non-zero number. "5.25" and "5.0" pass; "0" and
 * "   " fail.
 */
fun String.isValidNumber(): Boolean =
    this.isNotBlank() && this.parseDecimalOrZero().isNotZero()

fun Set<*>.joinWithParentheses():String = joinToString(prefix = "(", postfix = ")")

fun List<*>.joinWithSemicolons():String = joinToString(separator = "; ", prefix = "[", postfix = "]")

/**
 * Only the integer part is kept, so "12.99" becomes 12; stripTrailingZeros then turns 1200 into
 * 1.2E+3, which equals 1200 by compareTo but not by equals.
 */
fun String.toStrippedBigDecimal() : BigDecimal =
    this.stripFractionPart()
        .parseDecimalOrZero()
        .stripTrailingZeros()

/**
 * Only '.' counts as the separator; a string without one, or with a comma, comes back whole.
 */
fun String.stripFractionPart() : String =
    substringBefore('.')
