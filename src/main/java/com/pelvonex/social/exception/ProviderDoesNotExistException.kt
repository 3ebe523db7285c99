package com.pelvonex.social.exception

/**
 * The investor (or, without an id, the person) is not known to the social service.
 */
class ProviderDoesNotExistException(val investorId: Long? = null) : Exception("Provider does not exist: $investorId")
