/*
 * Checks each field of an external transfer form, turning candidate text plus cursor position into
 * TextValidation.Valid or Invalid. Title, company name and account number only cap length, while
 * first and last names also reject any digit. The account number filter also rewrites accepted
 * text, so callers should keep the returned text and cursor rather than the raw input.
 */
package com.pelvonex.eWallet.ui.common.input

import com.pelvonex.designsystem.profit.input.TextValidation

sealed interface ExternalTransferInputFilter {
    data object TransferTitleInputFilter : ExternalTransferInputFilter {
        private const val MAX_TRANSFER_TITLE_LENGTH = 140

        private fun isValidLength(title: String) = title.length <= MAX_TRANSFER_TITLE_LENGTH

        fun validate(title: String, cursorPosition: Int) = if (isValidLength(title)) {
            TextValidation.Valid(title, cursorPosition)
        } else {
            TextValidation.Invalid
        }
    }

    data object CompanyNameInputFilter : ExternalTransferInputFilter {
        private const val MAX_COMPANY_NAME_LENGTH = 70

        private fun isValidLength(companyName: String) = companyName.length <= MAX_COMPANY_NAME_LENGTH

        fun validate(companyName: String, cursorPosition: Int) = if (isValidLength(companyName)) {
            TextValidation.Valid(companyName, cursorPosition)
        } else {
            TextValidation.Invalid
        }
    }

    data object FirstNameInputFilter : ExternalTransferInputFilter {
        private const val MAX_FIRST_NAME_LENGTH = 30

        /**
         * Char.isDigit accepts any Unicode digit, not only ASCII 0–9, while letters, spaces and
         * punctuation pass.
         */
        private fun isValidFirstName(firstName: String): Boolean {
            val containsDigits = firstName.any(Char::isDigit)
            val isValidLength = firstName.length <= MAX_FIRST_NAME_LENGTH
            return !containsDigits && isValidLength
        }

        fun validate(firstName: String, cursorPosition: Int) = if (isValidFirstName(firstName)) {
            TextValidation.Valid(firstName, cursorPosition)
        } else {
            TextValidation.Invalid
        }
    }

    data object LastNameInputFilter : ExternalTransferInputFilter {
        private const val MAX_LAST_NAME_LENGTH = 30

        private fun isValidLastName(lastName: String): Boolean {
            val containsDigits = lastName.any(Char::isDigit)
            val isValidLength = lastName.length <= MAX_LAST_NAME_LENGTH

            return !containsDigits && isValidLength
        }

        fun validate(lastName: String, cursorPosition: Int) = if (isValidLastName(lastName)) {
            TextValidation.Valid(lastName, cursorPosition)
        } else {
            TextValidation.Invalid
        }
    }

    data object AccountNumberInputFilter : ExternalTransferInputFilter {
        private const val MAX_ACCOUNT_LENGTH = 50

        /**
         * The 50-character cap is checked on the raw input, spaces included, before they are
         * stripped.
         */
        private fun isValidLength(accountNumber: String) = accountNumber.length <= MAX_ACCOUNT_LENGTH

        fun validate(accountNumber: String, cursorPosition: Int) = if (isValidLength(accountNumber)) {
            // uppercase() ignores the device locale, so letters convert the same way everywhere.
            val textToUppercase = accountNumber.uppercase()
            val textWithoutSpaces = textToUppercase.replace(" ", "")

            // The cursor moves left once per removed space ahead of it, so "ab cd" with cursor 5
            // becomes "ABCD" with cursor 4.
            val spacesBeforeCursor = accountNumber.withIndex().count { it.index < cursorPosition && it.value == ' ' }

            TextValidation.Valid(textWithoutSpaces, cursorPosition - spacesBeforeCursor)
        } else {
            TextValidation.Invalid
        }
    }
}
