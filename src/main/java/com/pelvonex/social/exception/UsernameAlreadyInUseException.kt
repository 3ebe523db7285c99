package com.pelvonex.social.exception

/**
 * Another investor has the username.
 */
class UsernameAlreadyInUseException(val username: String) : Exception("Username already in use: $username")
