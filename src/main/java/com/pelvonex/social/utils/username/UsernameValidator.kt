/*
 * Checks usernames locally and maps thrown exceptions onto the same UsernameError values.
 * validateUsername tests the length first and then the characters, while toUsernameError
 * translates three exception types. Both return NONE when nothing applies.
 */
package com.pelvonex.social.utils.username

import com.pelvonex.social.exception.IncorrectUsernameException
import com.pelvonex.social.exception.UsernameAlreadyInUseException
import com.pelvonex.social.exception.UsernameContainsVulgarismException

object UsernameValidator {

    /**
     * ^ and $ anchor the pattern, so containsMatchIn only succeeds when the whole string is ASCII
     * letters or digits, and an empty string fails.
     */
    private val usernameRegex by lazy { Regex("^[A-Za-z\\d]+$") }

    private fun isAlphanumeric(username: String): Boolean {
        return usernameRegex.containsMatchIn(username)
    }

    /**
     * Any other Throwable maps to NONE, so the result alone does not separate an unknown failure
     * from success.
     */
    fun toUsernameError(error: Throwable): UsernameError {
        return when(error) {
            is UsernameAlreadyInUseException -> UsernameError.ALREADY_EXISTS_ERROR
            is IncorrectUsernameException -> UsernameError.INCORRECT_USERNAME_ERROR
            is UsernameContainsVulgarismException -> UsernameError.CONTAINS_VULGARISM
            else -> UsernameError.NONE
        }
    }

    fun validateUsername(username: String): UsernameError {
        val isAlphanumeric = isAlphanumeric(username)

        return when {
            // 3..<16 accepts lengths 3 to 15, counted in UTF-16 chars. Because length is checked
            // first, "a!" gives LENGTH_ERROR, not ALPHANUMERIC_ERROR.
            username.length in 3..<16 -> {
                when {
                    !isAlphanumeric -> UsernameError.ALPHANUMERIC_ERROR
                    else -> UsernameError.NONE
                }
            }
            else -> UsernameError.LENGTH_ERROR
        }
    }
}
