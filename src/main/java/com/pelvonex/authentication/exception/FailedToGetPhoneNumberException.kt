/*
 * Exception whose message defaults to an empty string when none is given.
 */
package com.pelvonex.authentication.exception

class FailedToGetPhoneNumberException(
    message: String = ""
) : Exception(message)
