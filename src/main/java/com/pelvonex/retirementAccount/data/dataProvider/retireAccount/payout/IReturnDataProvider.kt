package com.pelvonex.retirementAccount.data.dataProvider.retireAccount.payout

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.retirementAccount.domain.model.payout.ReturnData
import java.math.BigDecimal

/**
 * Interface for return data operations
 */
interface IReturnDataProvider {

    /**
     * Only submitReturn takes input beyond the executor, namely the amount and ReturnData. All
     * results are untyped Any?.
     */
    suspend fun fetchReturnEligibility(ipaxExecutor: IpaxExecutor): Any?

    suspend fun fetchReturnOptions(ipaxExecutor: IpaxExecutor): Any?

    suspend fun fetchReturnStatus(ipaxExecutor: IpaxExecutor): Any?
    suspend fun submitReturn(returnAmount: BigDecimal, returnData: ReturnData, ipaxExecutor: IpaxExecutor): Any?
}
