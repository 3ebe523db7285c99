package com.pelvonex.authentication.domain.model

/**
 * What the two-factor step sends: the login ticket of the first factor, the one-time code the user
 * entered and this installation's two-factor fingerprint.
 */
data class TwoFactorTGTRequestParams(
    val ticket: String,
    val otpCode: String,
    val twoFAFingerprint: String,
)
