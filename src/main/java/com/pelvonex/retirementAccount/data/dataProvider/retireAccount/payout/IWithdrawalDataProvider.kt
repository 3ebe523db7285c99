package com.pelvonex.retirementAccount.data.dataProvider.retireAccount.payout

import com.pelvonex.backend.ipax.IpaxExecutor

/**
 * Interface for withdrawals data operations
 */
interface IWithdrawalDataProvider {

    /**
     * The result is untyped Any?, so callers cast it themselves.
     */
    suspend fun fetchWithdrawalOptions(ipaxExecutor: IpaxExecutor): Any?

}
