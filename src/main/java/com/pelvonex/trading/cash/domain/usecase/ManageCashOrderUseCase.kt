/*
 * Starts deleting a set of cash orders by redirecting to the delete-orders confirmation, and hands
 * any failure to the shared internal error handler.
 */
package com.pelvonex.trading.cash.domain.usecase

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.trading.cash.IManageCashOrderUseCase
import com.pelvonex.trading.cashorderconfirmation.navigation.usecase.deleteorders.IRedirectToConfirmationDeleteOrders
import com.pelvonex.trading.common.IHandleInternalError

import io.reactivex.rxjava3.core.Completable

class ManageCashOrderUseCase @Inject constructor(
    private val redirectConfirmationDeleteOrders: IRedirectToConfirmationDeleteOrders,
    private val handleInternalError: IHandleInternalError,
) : IManageCashOrderUseCase {
    /**
     * Completable.fromAction defers the redirect until subscription and turns an exception it
     * throws into an error, which recoverFromError then replaces with handleInternalError's
     * Completable. Because ordersIds is a Set, no order id is passed twice.
     */
    override fun deleteOrders(ordersIds: Set<Long>, ipaxExecutor: IpaxExecutor) =
        Completable.fromAction {
            redirectConfirmationDeleteOrders.redirectToConfirmation(
                orderIds = ordersIds,
                ipaxExecutor = ipaxExecutor,
            )
        }.recoverFromError()

    private fun Completable.recoverFromError() =
        onErrorResumeNext { handleInternalError.handleError(it) }
}
