package com.pelvonex.eWallet.ui.utils

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.pelvonex.bigdecimal.domain.ext.isEqualTo
import java.math.RoundingMode

/**
 * Sets the fractional digits in this [TextFieldValue] instance to [maxFractionalDigits].
 *
 * This function parses the text content of the [TextFieldValue] as a [BigDecimal] and sets its scale
 * to [maxFractionalDigits], rounding down. If the text content is not a valid decimal, the original
 * [TextFieldValue] is returned.
 *
 * @param maxFractionalDigits The number of fractional digits to keep.
 * @return A new [TextFieldValue] with the adjusted fractional digits and the cursor at the end, or the
 * original value if the text is not a valid decimal.
 */
fun TextFieldValue.truncateFractionalDigits(maxFractionalDigits: Int): TextFieldValue {
    val bigDecimal = this.text.toBigDecimalOrNull() ?: return this
    // DOWN truncates toward zero instead of rounding: "12.349" with 2 digits gives "12.34",
    // "-1.999" gives "-1.99". A shorter input is padded: "5" gives "5.00".
    val truncatedBigDecimal = bigDecimal.setScale(
        maxFractionalDigits,
        RoundingMode.DOWN,
    )
    // toPlainString avoids exponent notation, which toString uses for small values such as "1E-7".
    val truncatedText = truncatedBigDecimal.toPlainString()
    // The text length can change, so the cursor goes to the end rather than keeping a selection
    // that may fall outside the new text.
    return this.copy(
        text = truncatedText,
        selection = TextRange(truncatedText.length),
    )
}

/**
 * Compares two strings for numerical equality.
 *
 * An empty string is only equal to another empty string. Otherwise both strings are converted to
 * `BigDecimal` instances and compared numerically. If neither string can be parsed, they are
 * considered equal; if only one of them can be parsed, they are not.
 *
 * @param other The string to compare against the current string instance.
 * @return `true` if the strings are numerically equal, `false` otherwise.
 */
fun String.isNumericallyEqual(other: String): Boolean =
    if (this.isEmpty()) {
        // This check is one-sided: "" vs "0" is false, but "abc" vs "" is true because neither
        // side parses.
        other.isEmpty()
    } else {
        val thisValue = this.toBigDecimalOrNull()
        val otherValue = other.toBigDecimalOrNull()

        if (thisValue != null && otherValue != null) {
            thisValue.isEqualTo(otherValue)
        } else {
            if (otherValue == null && thisValue == null) {
                true
            } else {
                false
            }
        }
    }
