/*
 * Raised when a maintenance response succeeds but carries no body.
 */
package com.pelvonex.maintenance.data.client

internal class MaintenanceInternalException : RuntimeException("Internal exception")
