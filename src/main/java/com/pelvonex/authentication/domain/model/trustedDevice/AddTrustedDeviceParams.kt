/*
 * Carries the fingerprint and name that addTrustedDevice takes as one argument.
 */
package com.pelvonex.authentication.domain.model.trustedDevice

data class AddTrustedDeviceParams(
    val fingerprint: String,
    val name: String
)
