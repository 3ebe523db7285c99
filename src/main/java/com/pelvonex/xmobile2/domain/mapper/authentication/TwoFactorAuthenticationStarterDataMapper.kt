/*
 * Converts a two-factor login result into the starter data for the two-factor authentication step.
 */
package com.pelvonex.xmobile2.domain.mapper.authentication

import com.pelvonex.authentication.domain.model.twoFactorAuthenticationStarterData.TwoFactorAuthenticationStarterData
import com.pelvonex.login.domain.model.AuthenticationModel

/**
 * Copies the fields one-to-one: the ticket becomes mid, and the other four fields keep their
 * names.
 */
fun AuthenticationModel.TwoFactorModel.toTwoFactorAuthenticationStarterData() = TwoFactorAuthenticationStarterData(
    mid = ticket,
    otpTimeToLive = otpTimeToLive,
    otpTokenCount = otpTokenCount,
    phoneNumber = phoneNumber,
    initialCountingStartTime = initialCountingStartTime,
)
