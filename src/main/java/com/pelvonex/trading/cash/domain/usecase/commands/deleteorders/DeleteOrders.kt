/*
 * Deletes a set of orders as an Rx Completable and picks the backend path from the executor type.
 * A Custom executor always goes to the IPAX deleter. A Default executor first reads a feature flag
 * on the IO dispatcher, then uses IPAX when the flag is on and XAPI otherwise.
 */
package com.pelvonex.trading.cash.domain.usecase.commands.deleteorders

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.featuresenabled.ISelfTradeFeaturesEnabledUseCase
import com.pelvonex.trading.cashorderconfirmation.navigation.usecase.commands.IDeleteOrders
import com.pelvonex.utils.coroutines.DispatcherProvider
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.rx3.rxSingle

class DeleteOrders @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val deleteOrdersIpax: DeleteOrdersIpax,
    private val deleteOrdersXapi: DeleteOrdersXapi,
    private val selfTradeFeaturesEnabledUseCase: ISelfTradeFeaturesEnabledUseCase
) : IDeleteOrders {

    override fun deleteOrders(
        orderIds: Set<Long>,
        ipaxExecutor: IpaxExecutor
    ): Completable {
        // The when has no else branch, so Custom and Default are all the IpaxExecutor cases it
        // accepts; a new subtype must be handled here.
        return when (ipaxExecutor) {
            is IpaxExecutor.Custom -> deleteOrdersIpax.deleteOrders(orderIds, ipaxExecutor)
            is IpaxExecutor.Default -> deleteOrdersByFeatures(orderIds, ipaxExecutor)
        }
    }

    // Uses the IPAX path when the self-trade feature is enabled, otherwise falls back to XAPI.
    private fun deleteOrdersByFeatures(
        ordersIds: Set<Long>,
        ipaxExecutor: IpaxExecutor
    ): Completable {
        // The flag is read only when the Completable is subscribed, and read again on each
        // subscription.
        return rxSingle(dispatcherProvider.io) {
            selfTradeFeaturesEnabledUseCase.isSelfTradeAlertsEnabled()
        }.flatMapCompletable {
            if (it) {
                deleteOrdersIpax.deleteOrders(ordersIds, ipaxExecutor)
            } else {
                deleteOrdersXapi.deleteOrders(ordersIds)
            }
        }
    }
}
