package com.pelvonex.authentication.domain.model.trustedDevice

/**
 * How many trusted devices the client has: phones (iOS or Android) and all others (web).
 */
data class GetTrustedDevicesCount(
    val mobileCount: Int,
    val webCount: Int,
)
