/*
 * Implements the return flow over IReturnRepository and passes each call straight through, except
 * processReturn, which skips the repository when the amount is zero. cancelReturn reads the
 * repository's return details rather than calling a cancelling method, and getReturnInfo maps to
 * getReturnAmount.
 */
package com.pelvonex.retirement.domain.usecase.payout.returnFunds

import javax.inject.Inject
import com.pelvonex.bigdecimal.domain.ext.isNotZero
import com.pelvonex.retirement.data.repository.payout.IReturnRepository
import com.pelvonex.retirementAccount.domain.model.Consent
import com.pelvonex.retirementAccount.domain.model.payout.ReturnData
import com.pelvonex.retirementAccount.domain.model.payout.ReturnTax
import java.math.BigDecimal

class ReturnUseCase @Inject constructor(private val repository: IReturnRepository) : IReturnUseCase {
    override suspend fun getReturnInfo(): List<Consent> =
        repository.getReturnAmount()

    override suspend fun processReturn(returnAmount: BigDecimal, returnData: ReturnData): ReturnTax {
        // Only a zero amount avoids the repository; a negative amount is still submitted.
        return if (returnAmount.isNotZero()) {
            repository.submitReturn(returnAmount, returnData)
        } else {
            // Nothing to return, so no tax is due
            ReturnTax(BigDecimal.ZERO, BigDecimal.ZERO)
        }
    }

    override suspend fun getReturnStatus(): ReturnData =
        repository.getReturnStatus()

    override suspend fun cancelReturn(): List<Consent> =
        repository.getReturnDetails()
}
