package com.pelvonex.utils

/**
 * [ThreadUsageProhibitedError] is thrown when the 'prohibited API' is used in the current thread.
 *
 */
class ThreadUsageProhibitedError(message: String) : RuntimeException(message)
