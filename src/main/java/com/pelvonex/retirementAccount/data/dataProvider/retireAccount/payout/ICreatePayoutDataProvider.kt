package com.pelvonex.retirementAccount.data.dataProvider.retireAccount.payout

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.retirementAccount.domain.model.payout.CreateReturnData
import java.math.BigDecimal

/**
 * Interface for payout creation data operations
 */
interface ICreatePayoutDataProvider {

    /**
     * Withdrawals take a dataChecksum string and returns take CreateReturnData alongside the
     * payout amount. A call returns normally only once the payout is done.
     */
    suspend fun createPartialWithdrawal(payoutAmount: BigDecimal, dataChecksum: String, ipaxExecutor: IpaxExecutor)

    suspend fun createFullWithdrawal(payoutAmount: BigDecimal, dataChecksum: String, ipaxExecutor: IpaxExecutor)

    suspend fun createPartialReturn(payoutAmount: BigDecimal, createReturnData: CreateReturnData, ipaxExecutor: IpaxExecutor)

    suspend fun createFullReturn(payoutAmount: BigDecimal, createReturnData: CreateReturnData, ipaxExecutor: IpaxExecutor)
}
