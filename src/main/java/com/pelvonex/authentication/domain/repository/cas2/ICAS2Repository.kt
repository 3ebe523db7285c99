package com.pelvonex.authentication.domain.repository.cas2

import com.pelvonex.authentication.domain.model.ResendOTPCodeParams
import com.pelvonex.authentication.domain.model.TwoFactorTGTRequestParams
import com.pelvonex.authentication.domain.model.TwoFactorTGTResponseParams

/**
 * Both replies carry success and, on failure, the server's error code.
 */
interface ICAS2Repository {
    suspend fun exchangeMidTicket(ticket: String): ResendOTPCodeParams
    suspend fun requestTwoFactorTgt(
        params: TwoFactorTGTRequestParams
    ): TwoFactorTGTResponseParams
}
