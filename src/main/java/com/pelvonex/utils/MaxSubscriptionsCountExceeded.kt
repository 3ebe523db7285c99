package com.pelvonex.utils

/**
 * Reported when a disposable container holds more live subscriptions than its limit.
 */
class MaxSubscriptionsCountExceeded(size: Int, max: Int) :
    IllegalStateException("Max subscriptions count exceeded (size=$size, max=$max)")
