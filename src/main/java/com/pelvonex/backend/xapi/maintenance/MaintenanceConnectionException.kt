package com.pelvonex.backend.xapi.maintenance

/**
 * The maintenance service could not be reached.
 */
class MaintenanceConnectionException(cause: Throwable? = null) : Exception(cause)
