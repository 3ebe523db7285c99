/*
 * Declares one suspend call that fetches withdrawal options as PayoutData, using an executor
 * supplied by the caller.
 */
package com.pelvonex.retirementAccount.data.dataProvider.retireAccount.payout

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.retirementAccount.domain.model.payout.PayoutData

/**
 * Interface for withdrawals data operations
 */
interface IWithdrawalDataProvider {

    suspend fun fetchWithdrawalOptions(ipaxExecutor: IpaxExecutor): PayoutData

}
