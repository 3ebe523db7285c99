/*
 * Adapts the CAS2 data provider to domain types. Each call converts its domain input into a
 * provider request where needed, waits for the provider, and maps the reply back through extension
 * mappers. No state is kept between calls, and any exception from the provider or the mappers
 * reaches the caller unchanged.
 */
package com.pelvonex.authentication.data.repository.cas2

import javax.inject.Inject
import com.pelvonex.authentication.data.dataProvider.cas2.ICAS2DataProvider
import com.pelvonex.authentication.domain.mapper.toResendOtpCodeParams
import com.pelvonex.authentication.domain.mapper.toTwoFactorTgtResponseParams
import com.pelvonex.authentication.domain.model.ResendOTPCodeParams
import com.pelvonex.authentication.domain.model.TwoFactorTGTRequestParams
import com.pelvonex.authentication.domain.model.TwoFactorTGTResponseParams
import com.pelvonex.authentication.domain.model.mapper.toGetTwoFactorTGTRequest
import com.pelvonex.authentication.domain.repository.cas2.ICAS2Repository

internal class CAS2Repository @Inject constructor(
    private val dataProvider: ICAS2DataProvider,
) : ICAS2Repository {

    /**
     * Passes the ticket straight to the provider's resend-OTP call and maps that response into
     * ResendOTPCodeParams.
     */
    override suspend fun exchangeMidTicket(ticket: String): ResendOTPCodeParams {
        val response = dataProvider.resendOTPCode(ticket)
        return response.toResendOtpCodeParams()
    }

    override suspend fun requestTwoFactorTgt(params: TwoFactorTGTRequestParams): TwoFactorTGTResponseParams {
        // The domain params are converted to the provider's TGT request type before the call.
        val response = dataProvider.getTGT(params.toGetTwoFactorTGTRequest())

        return response.toTwoFactorTgtResponseParams()
    }
}
