/*
 * Extension functions that turn the data-layer CAS2 responses into domain parameter objects by
 * copying each field one to one, with no checks or defaults. The TGT mapping copies no
 * otpTokenCount because TwoFactorTGTResponseParams has no such field. ErrorMapper later reads the
 * copied error string.
 */
package com.pelvonex.authentication.domain.mapper

import com.pelvonex.authentication.data.model.GetTwoFactorTGTResponse
import com.pelvonex.authentication.data.model.ResendOTPCodeResponse
import com.pelvonex.authentication.domain.model.ResendOTPCodeParams
import com.pelvonex.authentication.domain.model.TwoFactorTGTResponseParams

fun ResendOTPCodeResponse.toResendOtpCodeParams(): ResendOTPCodeParams =
    ResendOTPCodeParams(
        success = success,
        loginPhase = loginPhase,
        ticket = ticket,
        otpTokenCount = otpTokenCount,
        error = error,
        message = message
    )

fun GetTwoFactorTGTResponse.toTwoFactorTgtResponseParams(): TwoFactorTGTResponseParams =
    TwoFactorTGTResponseParams(
        success = success,
        loginPhase = loginPhase,
        ticket = ticket,
        error = error,
        message = message
    )
