package com.pelvonex.social.exception

/**
 * The username holds a word the service refuses.
 */
class UsernameContainsVulgarismException : Exception("Username contains vulgarism")
