package com.pelvonex.social.exception

/**
 * The investor has no statistics yet.
 */
class NoStatsException : Exception("No statistics")
