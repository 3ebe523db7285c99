package com.pelvonex.social.exception

/**
 * The investor's statistics can't be calculated.
 */
class IncalculableException : Exception("Statistics are incalculable")
