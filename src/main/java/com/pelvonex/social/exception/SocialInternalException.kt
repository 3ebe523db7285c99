package com.pelvonex.social.exception

/**
 * An answer of the social service that no caller handles on its own.
 */
class SocialInternalException(message: String) : Exception(message)
