package com.pelvonex.social.exception

/**
 * Following is open to trial accounts only.
 */
class TrialOnlyException(val investorId: Long) : Exception("Available on trial only: $investorId")
