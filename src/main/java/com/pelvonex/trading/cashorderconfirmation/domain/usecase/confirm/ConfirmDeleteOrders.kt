/*
 * Confirms deletion of orders by handing the delete command's Rx result to
 * tradingSubManager.manage and awaiting it.
 */
package com.pelvonex.trading.cashorderconfirmation.domain.usecase.confirm

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.trading.cashorderconfirmation.navigation.usecase.commands.IDeleteOrders
import com.pelvonex.trading.common.ITradingSubManager
import kotlinx.coroutines.rx3.await

class ConfirmDeleteOrders @Inject constructor(
    private val tradingSubManager: ITradingSubManager,
    private val deleteOrders: IDeleteOrders
) {
    /**
     * Suspends until the managed Rx source finishes; an error it emits is thrown here, so callers
     * must catch it.
     */
    suspend fun confirm(orderIds: Set<Long>, ipaxExecutor: IpaxExecutor) {
        tradingSubManager.manage(deleteOrders.deleteOrders(orderIds, ipaxExecutor)).await()
    }
}
