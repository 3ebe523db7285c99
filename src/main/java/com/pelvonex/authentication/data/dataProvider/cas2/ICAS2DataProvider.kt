/*
 * Declares the two suspending CAS two-factor calls: resending an OTP code for a ticket and
 * requesting a TGT.
 */
package com.pelvonex.authentication.data.dataProvider.cas2

import com.pelvonex.authentication.data.model.GetTwoFactorTGTRequest
import com.pelvonex.authentication.data.model.GetTwoFactorTGTResponse
import com.pelvonex.authentication.data.model.ResendOTPCodeResponse

interface ICAS2DataProvider {
    suspend fun resendOTPCode(midTicket: String): ResendOTPCodeResponse
    suspend fun getTGT(getTwoFactorTGTRequest: GetTwoFactorTGTRequest): GetTwoFactorTGTResponse
}
