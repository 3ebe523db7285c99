/*
 * Unchecked error whose message text embeds the HTTP code and optional error message.
 */
package com.pelvonex.backend.informationpanel.errors

internal data class InformationPanelHTTPException(
    val httpCode: Int,
    val httpErrorMessage: String?,
) : RuntimeException(
    "Error code => $httpCode, message => $httpErrorMessage",
)
