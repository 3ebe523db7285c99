/*
 * Turns a ticket response into a one-factor or two-factor authentication model, choosing by the
 * loginPhase string.
 */
package com.pelvonex.login.data.mapper

import javax.inject.Inject
import com.pelvonex.login.data.cas2.GetTGTResponse
import com.pelvonex.login.domain.model.AuthenticationModel
import com.pelvonex.utils.time.ITime

internal class GetTGTResponseMapper @Inject constructor(
    private val time: ITime,
) {

    fun map(response: GetTGTResponse): AuthenticationModel {
        // Only the exact phase TWO_FACTOR_REQUIRED yields TwoFactorModel; the counting start time
        // is taken at mapping, and a null otpTimeToLive or otpTokenCount becomes 0.
        return if (response.loginPhase == "TWO_FACTOR_REQUIRED") {
            AuthenticationModel.TwoFactorModel(
                success = response.success,
                loginPhase = response.loginPhase,
                ticket = response.ticket,
                initialCountingStartTime = time.getCurrentTimeMillis(),
                otpTimeToLive = response.otpTimeToLive ?: 0,
                otpTokenCount = response.otpTokenCount ?: 0,
                phoneNumber = response.phoneNumber ?: ""
            )
        } else {
            // Any other phase keeps only success, phase and ticket, dropping the OTP fields.
            AuthenticationModel.OneFactorModel(
                success = response.success,
                loginPhase = response.loginPhase,
                ticket = response.ticket
            )
        }
    }
}
