// Stand-in for Adyen Checkout v5's card number check (com.adyen.checkout:card 5.x is not served):
// only the member the app calls. Digits only, 12 to 19 of them, and the Luhn checksum.
package com.adyen.checkout.card.internal.util

enum class CardNumberValidation {
    VALID,
    INVALID_ILLEGAL_CHARACTERS,
    INVALID_LUHN_CHECK,
    INVALID_TOO_SHORT,
    INVALID_TOO_LONG,
    INVALID_UNSUPPORTED_BRAND,
}

object CardValidationUtils {
    private const val MINIMUM_LENGTH = 12
    private const val MAXIMUM_LENGTH = 19

    /**
     * Spaces are ignored; any other non-digit makes the number illegal.
     */
    fun validateCardNumber(number: String, enableLuhnCheck: Boolean, isBrandSupported: Boolean): CardNumberValidation {
        val digits = number.replace(" ", "")
        return when {
            !digits.all { it.isDigit() } -> CardNumberValidation.INVALID_ILLEGAL_CHARACTERS
            digits.length < MINIMUM_LENGTH -> CardNumberValidation.INVALID_TOO_SHORT
            digits.length > MAXIMUM_LENGTH -> CardNumberValidation.INVALID_TOO_LONG
            enableLuhnCheck && !isLuhnValid(digits) -> CardNumberValidation.INVALID_LUHN_CHECK
            !isBrandSupported -> CardNumberValidation.INVALID_UNSUPPORTED_BRAND
            else -> CardNumberValidation.VALID
        }
    }

    private fun isLuhnValid(digits: String): Boolean {
        val sum = digits.reversed().mapIndexed { index, char ->
            val digit = char - '0'
            if (index % 2 == 1) (digit * 2).let { if (it > 9) it - 9 else it } else digit
        }.sum()
        return sum % 10 == 0
    }
}
