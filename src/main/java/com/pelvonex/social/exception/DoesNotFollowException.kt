package com.pelvonex.social.exception

/**
 * The investor is not followed, so it can't be unfollowed.
 */
class DoesNotFollowException(val investorId: Long) : Exception("Not followed: $investorId")
