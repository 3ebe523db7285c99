/*
 * Holds a looked-up IP address and the HTTP status code as text.
 */
package com.pelvonex.monitoring.complain.domain.models

internal data class IpifyResponse(val ip: String, val httpCode: String)
