/*
 * Contract for retirement overview data: a balance Flow to observe over time, plus one-shot
 * suspending reads of the deposit limit with position info and of the manage configuration.
 */
package com.pelvonex.retirement.domain.usecase.retirementOverview

import com.pelvonex.retirement.domain.model.AccountBalance
import com.pelvonex.retirement.domain.model.AccountDepositLimitWithPositionInfo
import com.pelvonex.retirementAccount.domain.model.ManageConfiguration
import kotlinx.coroutines.flow.Flow

interface IRetirementOverviewUseCase {
    fun observeAccountBalance(): Flow<AccountBalance>
    suspend fun getAccountDepositLimitWithPositionInfo(): AccountDepositLimitWithPositionInfo
    suspend fun getManageConfiguration(): ManageConfiguration
}
