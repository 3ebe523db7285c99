package com.pelvonex.social.exception

/**
 * The investor is followed already.
 */
class AlreadyFollowedException(val investorId: Long) : Exception("Already followed: $investorId")
