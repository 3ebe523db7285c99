package com.pelvonex.savingsportfolio.exception

/**
 * Signals that a resource is temporarily unavailable, for example:
 * - external system disconnect
 * - data context not visible yet
 */
class ResourceTemporaryUnavailableException :
    Exception("Resource not available e.g.: external system disconnect, data context not visible yet")
