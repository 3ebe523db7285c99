/*
 * Deletes a set of CFD orders either by sending the user to a confirmation step or by issuing the
 * delete at once. Confirmation settings are looked up for the first order id only, and the whole
 * set follows that one answer. Any error from the lookup, the redirect or the delete goes to the
 * internal error handler.
 */
package com.pelvonex.trading.cfd.domain.usecase

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.trading.cfd.IManageCfdOrderUseCase
import com.pelvonex.trading.cfd.domain.usecase.commands.DeleteOrders
import com.pelvonex.trading.common.IGetConfirmTransactionsByOrderId
import com.pelvonex.trading.common.IHandleInternalError
import com.pelvonex.trading.common.ITradingSubManager
import com.pelvonex.trading.orderconfirmation.domain.confirmorder.model.ConfirmType
import com.pelvonex.trading.orderconfirmation.navigation.usecase.deleteorders.IRedirectToConfirmationDeleteOrders
import io.reactivex.rxjava3.core.Completable

class ManageCfdOrderUseCase @Inject constructor(
    private val redirectConfirmationDeleteOrders: IRedirectToConfirmationDeleteOrders,
    private val getConfirmTransactionsByOrderId: IGetConfirmTransactionsByOrderId,
    private val deleteOrdersByIds: DeleteOrders,
    private val tradingSubManager: ITradingSubManager,
    private val handleInternalError: IHandleInternalError,
) : IManageCfdOrderUseCase {

    override fun deleteOrders(ordersIds: Set<Long>): Completable =
        getConfirmTransactionsByOrderId.getConfirmTransactions(ordersIds.first())
            .flatMapCompletable { confirmTransactions ->
                if (confirmTransactions.required)
                    // The order ids are passed on, not deleted, so the confirmation flow does the
                    // delete later.
                    redirectConfirmationDeleteOrders.redirectToConfirmation(
                        legacyInstrumentId = confirmTransactions.legacyInstrumentId,
                        ordersIds = ordersIds,
                        confirmType = ConfirmType.CFD,
                        ipaxExecutor = IpaxExecutor.Default,
                    )
                else
                    tradingSubManager.manage(deleteOrdersByIds.delete(ordersIds))
            }
            .handleError()

    /**
     * onErrorResumeNext turns an upstream error into the Completable that the handler returns, so
     * callers see only what that handler decides.
     */
    private fun Completable.handleError() = onErrorResumeNext { handleInternalError.handleError(it) }
}
