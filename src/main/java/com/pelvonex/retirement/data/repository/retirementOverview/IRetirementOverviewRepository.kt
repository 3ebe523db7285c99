package com.pelvonex.retirement.data.repository.retirementOverview

import com.pelvonex.retirement.domain.model.AccountBalance
import com.pelvonex.retirement.domain.model.AccountDepositLimitWithPositionInfo
import com.pelvonex.retirementAccount.domain.model.ManageConfiguration
import kotlinx.coroutines.flow.Flow

/**
 * Return types are left untyped, so callers only get Flow<*> and Any?.
 */
interface IRetirementOverviewRepository {
    fun observeOverview(): Flow<AccountBalance>
    suspend fun fetchOverview(): AccountDepositLimitWithPositionInfo
    suspend fun fetchAccounts(): ManageConfiguration
}
