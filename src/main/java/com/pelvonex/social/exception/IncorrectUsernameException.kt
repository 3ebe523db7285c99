package com.pelvonex.social.exception

/**
 * The username breaks the service's rules.
 */
class IncorrectUsernameException(val username: String) : Exception("Incorrect username: $username")
