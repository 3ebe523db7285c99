/*
 * Turns the error string in a resend-OTP or two-factor TGT result into a LoginError by matching it
 * exactly against the enum constant names, case included. For example, "TOO_MANY_OTP" gives
 * TOO_MANY_OTP, while "too_many_otp" or null gives GENERAL_ERROR.
 */
package com.pelvonex.authentication.domain.error.mapper

import javax.inject.Inject
import com.pelvonex.authentication.domain.error.LoginError
import com.pelvonex.authentication.domain.model.ResendOTPCodeParams
import com.pelvonex.authentication.domain.model.TwoFactorTGTResponseParams

class ErrorMapper @Inject constructor() {
    fun mapResendOtpResponse(response: ResendOTPCodeParams): LoginError {
        return findLoginError(response.error)
    }

    fun mapTwoFactorTgtResponse(response: TwoFactorTGTResponseParams): LoginError {
        return findLoginError(response.error)
    }

    // Unknown or missing error codes fall back to GENERAL_ERROR
    private fun findLoginError(errorCode: String?): LoginError {
        return LoginError.entries.find { it.name == errorCode } ?: LoginError.GENERAL_ERROR
    }
}
