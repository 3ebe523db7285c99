package com.pelvonex.retirementAccount.data.dataProvider.retireAccount.payout

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.retirementAccount.domain.model.Consent
import com.pelvonex.retirementAccount.domain.model.payout.ReturnData
import com.pelvonex.retirementAccount.domain.model.payout.ReturnTax
import java.math.BigDecimal

/**
 * Interface for return data operations
 */
interface IReturnDataProvider {

    /**
     * Only getReturnTax takes input beyond the executor, namely the amount and ReturnData.
     */
    suspend fun getFullReturnConsents(ipaxExecutor: IpaxExecutor): List<Consent>

    suspend fun getReturnData(ipaxExecutor: IpaxExecutor): ReturnData

    suspend fun getPartialReturnConsents(ipaxExecutor: IpaxExecutor): List<Consent>
    suspend fun getReturnTax(returnAmount: BigDecimal, returnData: ReturnData, ipaxExecutor: IpaxExecutor): ReturnTax
}
