package com.pelvonex.retirementAccount.data.dataProvider.retireAccount

import com.pelvonex.backend.ipax.IpaxExecutor
import java.math.BigDecimal

/**
 * Interface for retirement account data operations
 */
interface IRetirementAccountDataProvider {

    /**
     * Each call receives its IpaxExecutor from the caller instead of holding one. Results are Any?
     * and must be cast.
     */
    suspend fun fetchRetirementAccounts(ipaxExecutor: IpaxExecutor): Any?

    suspend fun fetchAccountStatus(ipaxExecutor: IpaxExecutor): Any?

    suspend fun fetchPayoutLimits(ipaxExecutor: IpaxExecutor): Any?

    /**
     * Updates retirement account beneficiaries
     */
    suspend fun updateBeneficiaries(beneficiaries: List<*>, ipaxExecutor: IpaxExecutor): Any?

    suspend fun fetchAccountDetails(ipaxExecutor: IpaxExecutor): Any?

    suspend fun requestWithdrawal(amount: BigDecimal, ipaxExecutor: IpaxExecutor): Any?
}
