/*
 * Lists the outcomes of username checks, where NONE means no error.
 */
package com.pelvonex.social.utils.username

enum class UsernameError {
    NONE,
    LENGTH_ERROR,
    ALPHANUMERIC_ERROR,
    ALREADY_EXISTS_ERROR,
    INCORRECT_USERNAME_ERROR,
    CONTAINS_VULGARISM,
}
