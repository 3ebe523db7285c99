/*
 * Declares the retirement overview data source: a one-shot suspending fetch of the deposit limit
 * with position info, and a flow of account balances.
 */
package com.pelvonex.retirement.data.dataProvider.retirementOverview

import com.pelvonex.retirement.domain.model.AccountBalance
import com.pelvonex.retirement.domain.model.AccountDepositLimitWithPositionInfo
import kotlinx.coroutines.flow.Flow

internal interface IRetirementOverviewDataProvider {

    suspend fun getAccountDepositLimitWithPositionInfo(): AccountDepositLimitWithPositionInfo

    fun getAccountBalance(): Flow<AccountBalance>
}
