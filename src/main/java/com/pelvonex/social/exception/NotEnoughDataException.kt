package com.pelvonex.social.exception

/**
 * The investor has too little history for an overview.
 */
class NotEnoughDataException(val investorId: Long) : Exception("Not enough data: $investorId")
