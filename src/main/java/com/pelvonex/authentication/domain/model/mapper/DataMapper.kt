package com.pelvonex.authentication.domain.model.mapper

import com.pelvonex.authentication.data.model.GetTwoFactorTGTRequest
import com.pelvonex.authentication.domain.model.TwoFactorTGTRequestParams

/**
 * Copies the three fields one to one: the login ticket, the code as the token, and the fingerprint.
 */
fun TwoFactorTGTRequestParams.toGetTwoFactorTGTRequest() = GetTwoFactorTGTRequest(
    loginTicket = ticket,
    token = otpCode,
    fingerprint = twoFAFingerprint,
)
