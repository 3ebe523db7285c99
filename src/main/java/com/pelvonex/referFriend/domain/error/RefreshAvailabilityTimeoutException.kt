package com.pelvonex.referFriend.domain.error

import java.util.concurrent.TimeoutException

/**
 * Exception that represents the case when refreshing the availability takes too long.
 */
class RefreshAvailabilityTimeoutException : TimeoutException()
