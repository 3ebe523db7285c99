package com.pelvonex.social.exception

/**
 * The person joined the community already.
 */
class PersonAlreadyRegisteredException(val username: String) : Exception("Person already registered: $username")
