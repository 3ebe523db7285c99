/*
 * Defines the data contract for a retirement overview: a stream of account balance updates, plus
 * one-shot suspend lookups for deposit limits with position details and for management
 * configuration.
 */
package com.pelvonex.retirement.data.repository.retirementOverview

import com.pelvonex.retirement.domain.model.AccountBalance
import com.pelvonex.retirement.domain.model.AccountDepositLimitWithPositionInfo
import com.pelvonex.retirementAccount.domain.model.ManageConfiguration
import kotlinx.coroutines.flow.Flow

interface IRetirementOverviewRepository {
    fun observeAccountBalance(): Flow<AccountBalance>
    suspend fun getAccountDepositLimitWithPositionInfo(): AccountDepositLimitWithPositionInfo
    suspend fun getManageConfiguration(): ManageConfiguration
}
