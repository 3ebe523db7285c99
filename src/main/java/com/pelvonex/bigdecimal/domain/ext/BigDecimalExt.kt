/*
 * Extension helpers for BigDecimal: null- and zero-aware checks, cent and scaled-long conversions,
 * lenient parsing, rounding to instrument pip settings, step-rule checks and display formatting.
 * Zero and equality checks use compareTo, so 1.0 and 1.00 count as equal. formatWithUnits chooses
 * a magnitude from the absolute value, divides and rounds, shortens the text in formatProfitText
 * and passes it to the translation use case, and formatIntWithUnits and formatPercentOrDefault
 * build on that path.
 */
package com.pelvonex.bigdecimal.domain.ext

import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase
import com.pelvonex.instruments.domain.base.model.StepRule
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.instruments.domain.instrumentlist.model.StateInstrument
import com.pelvonex.xui.bigdecimal.BigDecimalFormatter
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Magnitude thresholds read by formatWithUnits, each made by shifting the decimal point of one:
 * hundred is 10^2, and the steps go up to trillion at 10^12.
 */
object BigDecimalExt {
    val hundred = BigDecimal.ONE.movePointRight(2)
    val thousand = BigDecimal.ONE.movePointRight(3)
    val million = BigDecimal.ONE.movePointRight(6)
    val billion = BigDecimal.ONE.movePointRight(9)
    val trillion = BigDecimal.ONE.movePointRight(12)

    val trailingZerosRegex = Regex("(\\.00|\\.0)$")

    /**
     * Matches whitespace, such as the grouping separator of formatted numbers.
     */
    val numberCleanupRegex = Regex("\\s")
}

/**
 * compareTo ignores scale, so 0.00 counts as zero here, whereas equals(BigDecimal.ZERO) is false
 * for it.
 */
fun BigDecimal.isZero(): Boolean = this.compareTo(BigDecimal.ZERO) == 0

/**
 * Reparsing the plain string undoes the negative scale that stripTrailingZeros can leave: 100
 * strips to 1E+2, and "100" parses back at scale 0.
 */
fun BigDecimal.stripTrailingZerosPlain(): BigDecimal {
    return this.stripTrailingZeros().toPlainString().toBigDecimal()
}

/**
 * The float's exact binary value is used, so 0.1f becomes 0.100000001490116... before HALF_UP
 * rounding; at precision 2 it still gives 0.10.
 */
fun Float.fromFloat(precision: Int) = BigDecimal(this.toDouble()).setScale(precision, BigDecimal.ROUND_HALF_UP)

/**
 * Parsing toString() keeps the short decimal form, so 0.1 stays 0.1. CEILING rounds toward
 * positive infinity: at scale 2, 1.231 gives 1.24 and -1.239 gives -1.23.
 */
fun Double.fromDoubleCeiling(scale: Int): BigDecimal {
    return BigDecimal(this.toString()).setScale(scale, RoundingMode.CEILING)
}

fun Long.fromLongScaled(scale: Int): BigDecimal {
    return BigDecimal.valueOf(this, scale)
}

/**
 * toLong drops the fraction toward zero: 1.239 becomes 123.9 and then 123, and -1.239 gives -123.
 */
fun BigDecimal.toCentsLong() : Long{
    return this.multiply(BigDecimal("100")).toLong()
}

/**
 * Shifting right by its own scale exposes the unscaled digits, so 12.34 gives 1234. A null
 * receiver gives 0.
 */
fun BigDecimal?.unscaledIntValue(): Int {
    return this?.movePointRight(this.scale())?.toInt() ?: 0
}

fun Long.fromCents(): BigDecimal = BigDecimal.valueOf(this).movePointLeft(2)

fun BigDecimal.toPlainStringStripped(): String = stripTrailingZerosPlain().toPlainString()

val tenBillion: BigDecimal = BigDecimal("1").movePointRight(10)

fun BigDecimal?.nullToZero(): BigDecimal {
    return this ?: BigDecimal.ZERO
}

/**
 * A single null operand counts as absent, not zero, and the other value is returned unchanged. The
 * else branch always holds exactly one non-null element, so first() cannot fail.
 */
infix fun BigDecimal?.addNullable(element: BigDecimal?): BigDecimal? = when {
    this == null && element == null -> null
    this != null && element != null -> this + element
    else -> listOfNotNull(this, element).first()
}

/**
 * Returns the greater of the non-null values, or null if both are null.
 */
fun maxOfNullable(first: BigDecimal?, second: BigDecimal?): BigDecimal? =
    listOfNotNull(first, second).maxOrNull()

/**
 * Checks whether [newValue] lies strictly between [start] and [end].
 */
fun isBetween(newValue: BigDecimal, start: BigDecimal, end: BigDecimal): Boolean =
    newValue > start && newValue < end

private val two = BigDecimal("2")

/**
 * roundingMode is a legacy BigDecimal.ROUND_* int. Averaging 1 and 2 at precision 0 with
 * ROUND_HALF_UP gives 2, because 1.5 rounds up.
 */
fun averageOf(v1: BigDecimal, v2: BigDecimal, precision: Int, roundingMode: Int) =
    (v1 + v2).divide(two, precision, roundingMode)

/**
 * The value is taken as already in percent; nothing multiplies it by 100 before the sign is
 * appended.
 */
fun BigDecimal.formatPercent(precision: Int): String {
    return BigDecimalFormatter.formatRounded(this, precision, true) + "%"
}

fun BigDecimal.toPlainStringPercent(): String {
    return "${this.toPlainString()}%"
}

/**
 * Null gives defaultValue. Otherwise formatWithUnits produces the text, so 1500 at the default
 * precision becomes formatCompact("1.50") followed by "%".
 */
fun BigDecimal?.formatPercentOrDefault(
    bigDecimalTranslationUseCase: IBigDecimalTranslationUseCase,
    precision : Int = 2,
    defaultValue: String = "-",
    shouldLimitDigits: Boolean = false,
): String {
    return this?.formatWithUnits(bigDecimalTranslationUseCase, precision, shouldLimitDigits)?.let { "$it%" } ?: defaultValue
}

/**
 * Calling toPlainString() on a null object results in NPE.
 * This method returns an empty String instead.
 */
fun toPlainStringOrEmpty(bigDecimal: BigDecimal?): String = bigDecimal?.toPlainString().orEmpty()

/**
 * Keeps pipPosition decimals: with precision 5 and pip position 4 this keeps 4 decimals.
 */
fun BigDecimal.scaleToInstrumentRange(instrument: Instrument): BigDecimal {
    // Rounds HALF_UP to pipPosition decimals: with pip position 4, 1.23455 gives 1.2346.
    return this.setScale(
        instrument.pipsSettings.pipPosition,
        BigDecimal.ROUND_HALF_UP,
    )
}

fun BigDecimal.scaleToInstrumentPrecision(instrument: Instrument): BigDecimal {
    return this.setScale(instrument.pipsSettings.precision, BigDecimal.ROUND_HALF_UP)
}

fun BigDecimal.scaleToStateInstrumentPrecision(stateInstrument: StateInstrument): BigDecimal {
    return this.setScale(stateInstrument.pipsSettings.precision, BigDecimal.ROUND_HALF_UP)
}

/**
 * Return null if BigDecimal is 0 (zero).
 */
fun BigDecimal?.nullIfZero(): BigDecimal? = if (this.isNullOrZero()) null else this

/**
 * This method should be used for any BigDecimal equality comparisons
 * instead of default equals() method, or referential equality (===).
 *
 * Simple equality comparison shouldn't depend on BigDecimal's scale, precision.
 * It should compare the numeric values of compared BigDecimals only.
 */
fun BigDecimal.isEqualTo(value: BigDecimal) = this.compareTo(value) == 0

/**
 * Null counts as zero, and the comparison ignores scale, so 0.000 also returns true.
 */
fun BigDecimal?.isNullOrZero() = this == null || this.compareTo(BigDecimal.ZERO) == 0

fun BigDecimal.isNotZero() = this.compareTo(BigDecimal.ZERO) != 0

fun BigDecimal?.isNonNullNonZero() = !this.isNullOrZero()

/**
 * A null receiver makes every sign check false, so for null both isNegative and isNonNegative
 * return false.
 */
fun BigDecimal?.isNegative() = this != null && this < BigDecimal.ZERO

fun BigDecimal?.isPositive() = this != null && this > BigDecimal.ZERO

fun BigDecimal?.isNonNegative() = this != null && this >= BigDecimal.ZERO

/**
 * After trimming, the text must start with a digit or '-' and end with a digit, or the result is
 * null: ".5", "1." and "+5" all give null. Commas are dropped as grouping separators, so "1,5"
 * reads as 15. Only the plain space character is removed.
 */
fun String?.parseDecimal(): BigDecimal? {
    val cleaned = this
        ?.trim()
        ?.takeIf { it.isNotBlank() }
        ?.takeIf { (it.first().isDigit() || it.first() == '-') && it.last().isDigit() }
        ?.replace(" ", "")
        ?.replace(",", "")

    return cleaned?.toBigDecimalOrNull()
}

fun String?.parseDecimalOrZero(): BigDecimal {
    return parseDecimal() ?: BigDecimal.ZERO
}

fun BigDecimal.roundToCents(roundingMode: RoundingMode = RoundingMode.HALF_UP): BigDecimal {
    return this.setScale(2, roundingMode)
}

private val epsilon: BigDecimal = BigDecimal("0.00001")

/**
 * Uses the rule with the largest minValue not above the value and checks that the value lies on
 * minValue + k * step. With no rules every value matches, and a value below every minValue fails.
 * Example with rules (0, step 0.5) and (10, step 2): 13 picks the second rule, 3 / 2 = 1.5 rounds
 * to k = 2, and the expected value is 14, so 13 fails while 14 matches. If two rules share a
 * minValue, the one listed last wins.
 */
fun BigDecimal.matchesStepRules(stepRules: List<StepRule>?): Boolean {
    return when {
        stepRules.isNullOrEmpty() -> true
        else -> {
            val matchingRule = stepRules
                .sortedBy { it.minValue }
                .reversed()
                .firstOrNull { this >= it.minValue } ?: return false

            // Scale 0 rounds to the nearest whole number of steps, so only an exact grid point
            // passes the comparison. A zero step makes divide throw ArithmeticException.
            val steps = (this - matchingRule.minValue).divide(matchingRule.step, 0, RoundingMode.HALF_UP)
            val expected = matchingRule.minValue + matchingRule.step * steps

            this.compareTo(expected) == 0
        }
    }
}

/**
 * A zero divider returns the receiver unchanged. divide keeps this value's scale, so 10 / 3 gives
 * 3 and 10.00 / 3 gives 3.33.
 */
fun BigDecimal.divideIfNonZero(
    divider: BigDecimal,
    roundingMode: RoundingMode = RoundingMode.valueOf(BigDecimal.ROUND_HALF_UP)
): BigDecimal = if (divider.isNonNullNonZero()) {
    this.divide(divider, roundingMode)
} else {
    this
}

/**
 * Formats the BigDecimal to a string rounded to the given precision.
 */
fun BigDecimal.formatWithPrecision(precision: Int): String {
    return BigDecimalFormatter.formatRounded(this, precision, true)
}

/**
 * Formats the BigDecimal to a string, optionally removing trailing zeros.
 */
fun BigDecimal.formatRemovingZeros(removeTrailingZero: Boolean = false): String {
    return BigDecimalFormatter.format(this, removeTrailingZero)
}

/**
 * Uses precision 1 instead of the default 2, so 2500 gives formatCompact("2.5").
 */
fun Int.formatIntWithUnits(
    bigDecimalTranslationUseCase: IBigDecimalTranslationUseCase
): String {
    return BigDecimal.valueOf(this.toLong())
        .formatWithUnits(bigDecimalTranslationUseCase, precision = 1)
}

/**
 * The branch is chosen from the absolute value but the signed value is divided, so -2,500,000
 * reaches formatExpanded as "-2.50". Rounding happens after the branch is chosen, so 999,999,999
 * stays in the millions branch, where 999.999999 rounds to 1000.00 and is cut to "1000".
 */
fun BigDecimal.formatWithUnits(
    bigDecimalTranslationUseCase: IBigDecimalTranslationUseCase,
    precision: Int = 2,
    shouldLimitDigits: Boolean = false
): String {
    return with(this.abs()) {
        when {
            this >= BigDecimalExt.trillion -> bigDecimalTranslationUseCase
                .parseCompact(
                    this@formatWithUnits.divide(BigDecimalExt.trillion, precision, RoundingMode.HALF_UP)
                        .formatProfitText(shouldLimitDigits = shouldLimitDigits)
                )

            this >= BigDecimalExt.billion -> bigDecimalTranslationUseCase
                .parseExpanded(
                    this@formatWithUnits.divide(BigDecimalExt.billion, precision, RoundingMode.HALF_UP)
                        .formatProfitText(shouldLimitDigits = shouldLimitDigits)
                )

            this >= BigDecimalExt.million -> bigDecimalTranslationUseCase
                .formatExpanded(
                    this@formatWithUnits.divide(BigDecimalExt.million, precision, RoundingMode.HALF_UP)
                        .formatProfitText(shouldLimitDigits = shouldLimitDigits)
                )

            this >= BigDecimalExt.thousand -> bigDecimalTranslationUseCase
                .formatCompact(
                    this@formatWithUnits.divide(BigDecimalExt.thousand, precision, RoundingMode.HALF_UP)
                        .formatProfitText(shouldLimitDigits = shouldLimitDigits)
                )

            // Only when shouldLimitDigits is set do magnitudes from 100 show no decimals and those
            // from 10 show one decimal; otherwise the else branch uses precision.
            this >= BigDecimalExt.hundred && shouldLimitDigits -> BigDecimalFormatter.formatWithPrecision(
                this@formatWithUnits,
                0,
                false
            )

            this >= BigDecimal.TEN && shouldLimitDigits -> BigDecimalFormatter.formatWithPrecision(
                this@formatWithUnits,
                1,
                false
            )

            else -> BigDecimalFormatter.formatWithPrecision(this@formatWithUnits, precision, false)
        }
    }
}

/**
 * Truncates the plain text, without rounding, to 4 characters when the value is positive or 5 when
 * it is zero or negative, and to one fewer when the decimal point would end the text. For example,
 * 123.45 gives "123", 12.35 gives "12.3" and -123.45 gives "-123".
 */
private fun BigDecimal.formatProfitText(
    hasSuffix: Boolean = true,
    shouldLimitDigits: Boolean = false,
): String {
    if (!hasSuffix && this.abs() < BigDecimal.TEN) {
        return this.toPlainString()
    }

    val plainText = BigDecimalExt.numberCleanupRegex.replace(this.toPlainString(), "")
    val decimalIndexOf = plainText.indexOf(".", ignoreCase = false)
    val maxLength = when {
        this > BigDecimal.ZERO -> 4
        else -> 5
    }.let { value ->
        when {
            decimalIndexOf == 3 && this.isNonNegative() -> value - 1
            decimalIndexOf == 4 && this.isNegative() -> value - 1
            else -> value
        }
    }
    // When shouldLimitDigits is set and there is a decimal point, BigDecimalFormatter rounding
    // replaces truncation: one decimal below 10 in magnitude, none otherwise. At precision 0 there
    // is no point, so truncation still applies.
    if (decimalIndexOf != -1 && shouldLimitDigits) {
        val precision = if (this.abs() < BigDecimal.TEN) 1 else 0
        val formatted = BigDecimalFormatter.formatWithPrecision(this, precision, false)
        return BigDecimalExt.numberCleanupRegex.replace(formatted, "")
    }
    return plainText.substring(0, minOf(plainText.length, maxLength))
}

/**
 * Formats the BigDecimal to a string, trailing zeros kept: 1.50 gives "1.50".
 */
fun BigDecimal.formatKeepingZeros(): String = formatRemovingZeros(removeTrailingZero = false)

/**
 * Rounds half up to the given number of decimals, two (cents) by default: 1.005 gives 1.01.
 */
fun BigDecimal.roundToCentsHalfUp(scale: Int = 2): BigDecimal = setScale(scale, RoundingMode.HALF_UP)

/**
 * [divideIfNonZero] rounding half up: a zero divider returns this unchanged.
 */
fun BigDecimal.divideIfNonZeroHalfUp(divider: BigDecimal): BigDecimal = divideIfNonZero(divider, RoundingMode.HALF_UP)

/**
 * The text as a decimal, or null when it is not one, as [parseDecimal] reads it.
 */
fun String?.toDecimalOrNull(): BigDecimal? = parseDecimal()
