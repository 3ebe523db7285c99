/*
 * Validates card form fields, with each validate method running its checks in a fixed order and
 * returning the first error found, or null. The boolean is*Valid methods only wrap these, so the
 * two kinds of method always agree. Card numbers of 12 to 19 characters go to CardValidationUtils,
 * and any result other than VALID becomes InvalidCardNumber. Expiry checks take the current year
 * and past-month test from the injected ITime.
 */
package com.pelvonex.payments.ui.common.validators.inputFields

import com.adyen.checkout.card.internal.util.CardNumberValidation
import com.adyen.checkout.card.internal.util.CardValidationUtils
import com.pelvonex.payments.ui.model.cardInput.CardNumberInputError
import com.pelvonex.payments.ui.model.cardInput.CardholderNameInputError
import com.pelvonex.payments.ui.model.cardInput.CvvInputError
import com.pelvonex.payments.ui.model.cardInput.ExpiryDateInputError
import com.pelvonex.utils.time.ITime
import javax.inject.Inject

internal class InputFieldsValidator @Inject constructor(private val time: ITime) : IInputFieldsValidator {

    /**
     * Char.isLetter accepts letters from any script, while digits, hyphens and apostrophes fail.
     */
    private fun isAlphabeticName(cardholderName: String): Boolean {
        return cardholderName.all { it.isLetter() || it == ' ' }
    }

    private fun parseExpiryMonth(expiryDate: String): Int {
        return expiryDate.substring(
            0,
            2,
        ).toInt()
    }

    private fun parseExpiryYear(expiryDate: String): Int {
        // The two characters are prefixed with "20", so a digit year always lands in 2000..2099.
        return ("20" + expiryDate.substring(2, 4)).toInt()
    }

    private fun hasFirstAndLastName(cardholderName: String): Boolean {
        // Blank pieces left by repeated or edge spaces are dropped, so "Ab  Cd" counts two parts
        // and " Ab " only one.
        val nameParts = cardholderName.split(' ').filter { it.isNotBlank() }
        return nameParts.size >= 2
    }

    private fun toCardNumberError(validation: CardNumberValidation): CardNumberInputError? {
        // Every result other than VALID collapses to InvalidCardNumber, so the specific reason is
        // not passed on.
        return when (validation) {
            CardNumberValidation.VALID -> null
            else -> CardNumberInputError.InvalidCardNumber
        }
    }

    override fun isCardNumberValid(cardNumber: String): Boolean {
        return validateCardNumber(cardNumber = cardNumber) == null
    }

    override fun isCvvValid(cvv: String): Boolean {
        return validateCvv(cvv = cvv) == null
    }

    override fun isExpiryDateValid(expiryDate: String): Boolean {
        return validateExpiryDate(expiryDate = expiryDate) == null
    }

    override fun isCardholderNameValid(cardholderName: String): Boolean {
        return validateCardholderName(cardholderName = cardholderName) == null
    }

    override fun validateCardNumber(cardNumber: String): CardNumberInputError? {
        return when {
            // Empty is tested first so it reports FieldRequired; lengths outside 12..19 fail
            // without calling validateCardNumber.
            cardNumber.isEmpty() -> CardNumberInputError.FieldRequired
            cardNumber.length in 12..19 -> toCardNumberError(
                CardValidationUtils.validateCardNumber(
                    cardNumber,
                    true,
                    true,
                ),
            )

            else -> CardNumberInputError.InvalidCardNumber
        }
    }

    override fun validateExpiryDate(expiryDate: String): ExpiryDateInputError? {
        return when {
            expiryDate.isEmpty() -> ExpiryDateInputError.FieldRequired
            // Lengths 1 to 3 fail as format errors before any parsing; longer strings are parsed
            // from their first four characters only.
            expiryDate.length < 4 -> ExpiryDateInputError.InvalidFormat
            else -> {
                val (month, year) = try {
                    parseExpiryMonth(expiryDate = expiryDate) to parseExpiryYear(expiryDate = expiryDate)
                } catch (e: IndexOutOfBoundsException) {
                    return ExpiryDateInputError.InvalidFormat
                }
                when {
                    month !in 1..12 -> ExpiryDateInputError.InvalidFormat
                    // If getCurrentYear returns Y, a year of Y + 30 passes and Y + 31 fails.
                    year > time.getCurrentYear() + 30 -> ExpiryDateInputError.InvalidFormat // Maximum +30 years in the future
                    // Reached only for a month in 1..12 and a year within range; ITime decides
                    // whether the date counts as past.
                    time.isMonthBeforeNow(month = month, year = year) -> ExpiryDateInputError.ProvidedDateIsExpired
                    else -> null
                }
            }
        }
    }

    override fun validateCvv(cvv: String): CvvInputError? {
        return when {
            cvv.isEmpty() -> CvvInputError.FieldRequired
            // Only the length is checked: any three or more characters pass, with no digit test
            // and no upper limit here.
            cvv.length < 3 -> CvvInputError.InvalidFormat
            else -> null
        }
    }

    override fun validateCardholderName(cardholderName: String): CardholderNameInputError? {
        return when {
            // Checks run in order: "Ab3 Cd" fails the format check, "Ab" needs a surname, and "
            // " passes the letter check but has no parts, giving NameMustIncludeNameAndSurname.
            cardholderName.isEmpty() -> CardholderNameInputError.FieldRequired
            !isAlphabeticName(cardholderName = cardholderName) -> CardholderNameInputError.InvalidFormat
            !hasFirstAndLastName(cardholderName = cardholderName) -> CardholderNameInputError.NameMustIncludeNameAndSurname
            else -> null
        }
    }
}
