/*
 * Contract for the return flow: read consents, submit an amount and get the tax back, read the
 * current return state, and cancel, which also yields a consent list.
 */
package com.pelvonex.retirement.domain.usecase.payout.returnFunds

import com.pelvonex.retirementAccount.domain.model.Consent
import com.pelvonex.retirementAccount.domain.model.payout.ReturnData
import com.pelvonex.retirementAccount.domain.model.payout.ReturnTax
import java.math.BigDecimal

interface IReturnUseCase {
    suspend fun getReturnInfo(): List<Consent>
    suspend fun processReturn(returnAmount: BigDecimal, returnData: ReturnData): ReturnTax
    suspend fun getReturnStatus(): ReturnData
    suspend fun cancelReturn(): List<Consent>
}
