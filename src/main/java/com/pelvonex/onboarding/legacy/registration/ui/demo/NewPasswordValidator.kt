/*
 * Scores a new password against four rules (an uppercase letter, a digit, at least 8 and at most
 * 20 characters) and returns a PasswordValid holding, for each rule, tick and dot visibility plus
 * a colour attribute.
 */
package com.pelvonex.onboarding.legacy.registration.ui.demo

import androidx.annotation.AttrRes
import java.util.Locale

internal object NewPasswordValidator {
    private const val MIN_LENGTH = 8

    @AttrRes
    private val validColor: Int = com.pelvonex.designsystem.profit.R.attr.a5

    @AttrRes
    private val invalidColor: Int = com.pelvonex.designsystem.profit.R.attr.M

    @AttrRes
    private fun textColor(fulfillsRequirement: Boolean): Int = if (fulfillsRequirement) validColor else invalidColor

    /**
     * Any character that lowercasing changes counts, so non-Latin capitals pass too; "password"
     * fails because lowercasing leaves it equal.
     */
    private fun containsCapitalLetter(password: String): Boolean = password != password.lowercase(Locale.ROOT)
    private fun hasMinimumLength(password: String): Boolean = password.length >= MIN_LENGTH
    private fun hasMaximumLength(password: String): Boolean = password.length <= 20
    /**
     * matches needs the whole string to fit, so the leading and trailing .* let a digit sit
     * anywhere, as in "Abcdefg1".
     */
    private val digitPattern = ".*\\d+.*".toRegex()
    private fun containsDigit(password: String): Boolean = digitPattern.matches(password)

    fun validate(password: String): PasswordValid {
        val containsCapitalLetter = containsCapitalLetter(password)
        val containsDigit = containsDigit(password)
        val hasMinimumLength = hasMinimumLength(password)
        val hasMaximumLength = hasMaximumLength(password)

        return PasswordValid(
            containsCapitalLetter, !containsCapitalLetter, textColor(containsCapitalLetter),
            containsDigit, !containsDigit, textColor(containsDigit),
            hasMinimumLength, !hasMinimumLength, textColor(hasMinimumLength),
            hasMaximumLength, !hasMaximumLength, textColor(hasMaximumLength)
        )
    }
}
