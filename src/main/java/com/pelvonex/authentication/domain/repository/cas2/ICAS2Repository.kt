package com.pelvonex.authentication.domain.repository.cas2

import com.pelvonex.authentication.domain.model.TwoFactorTGTRequestParams

/**
 * Both calls return Any, so callers must check or cast the result.
 */
interface ICAS2Repository {
    suspend fun exchangeMidTicket(midTicket: String): Any
    suspend fun requestTwoFactorTgt(
        twoFactorTGTRequestParams: TwoFactorTGTRequestParams
    ): Any
}
