package com.pelvonex.authentication.data.model.trustedDevice

/**
 * The device to be trusted, as the data layer hands it to the request factory.
 */
data class AddTrustedDeviceRequest(
    val fingerprint: String,
    val name: String,
    val clientApp: String,
    val operatingSystem: String,
)
