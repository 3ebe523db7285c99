package com.pelvonex.authentication.data.repository.cas2

import com.pelvonex.authentication.data.dataProvider.cas2.ICAS2DataProvider
import com.pelvonex.authentication.domain.mapper.toResendOtpCodeParams
import com.pelvonex.authentication.domain.mapper.toTwoFactorTgtResponseParams
import com.pelvonex.authentication.domain.model.ResendOtpCodeParams
import com.pelvonex.authentication.domain.model.TwoFactorTGTRequestParams
import com.pelvonex.authentication.domain.model.TwoFactorTgtResponseParams
import com.pelvonex.authentication.domain.model.mapper.toGetTwoFactorTGTRequest
import com.pelvonex.authentication.domain.repository.cas2.ICAS2Repository

/**
 * Maps domain params to the transport request and the reply back to domain params. Errors from the
 * data provider are not caught here and reach the caller unchanged.
 */
internal class CAS2Repository(
    private val dataProvider: ICAS2DataProvider,
) : ICAS2Repository {

    override suspend fun resendOTPCode(midTicket: String): ResendOtpCodeParams {
        val response = dataProvider.resendOTPCode(midTicket)
        return response.toResendOtpCodeParams()
    }

    override suspend fun createTGT(twoFactorTGTRequestParams: TwoFactorTGTRequestParams): TwoFactorTgtResponseParams {
        // The request is built before the call, so a failure while mapping sends nothing.
        val response = dataProvider.createTGT(toGetTwoFactorTGTRequest(twoFactorTGTRequestParams))

        return response.toTwoFactorTgtResponseParams()
    }
}
