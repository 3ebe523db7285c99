package com.pelvonex.retirementAccount.data.dataProvider.retireAccount

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.retirementAccount.domain.model.Beneficiary
import com.pelvonex.retirementAccount.domain.model.DepositLimit
import com.pelvonex.retirementAccount.domain.model.ManageConfiguration
import java.math.BigDecimal

/**
 * Interface for retirement account data operations
 */
interface IRetirementAccountDataProvider {

    /**
     * Each call receives its IpaxExecutor from the caller instead of holding one.
     */
    suspend fun closeRetirementAccount(ipaxExecutor: IpaxExecutor)

    suspend fun getDepositInfo(ipaxExecutor: IpaxExecutor): DepositLimit

    suspend fun getManageConfiguration(ipaxExecutor: IpaxExecutor): ManageConfiguration

    /**
     * Updates retirement account beneficiaries
     */
    suspend fun updateBeneficiaries(beneficiaries: List<Beneficiary>, ipaxExecutor: IpaxExecutor)

    suspend fun fetchAccountDetails(ipaxExecutor: IpaxExecutor): List<Beneficiary>

    suspend fun transferIn(amount: BigDecimal, ipaxExecutor: IpaxExecutor)
}
