package com.pelvonex.social.exception

/**
 * The social service could not reach one of its own sources.
 */
class CannotCheckException(val action: String, val reason: String) : Exception("$action: $reason")
