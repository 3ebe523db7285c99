package com.pelvonex.social.exception

/**
 * The social service is switched off for this call.
 */
class SocialUnavailableException(val action: String) : Exception("Social is unavailable: $action")
