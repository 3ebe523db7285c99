/*
 * Carries the HTTP status code and message of a failed maintenance request.
 */
package com.pelvonex.maintenance.data.client

internal data class MaintenanceHttpException(
    private val httpCode: Int,
    private val httpErrorMessage: String?
) : RuntimeException("Error code => $httpCode, message => $httpErrorMessage")
