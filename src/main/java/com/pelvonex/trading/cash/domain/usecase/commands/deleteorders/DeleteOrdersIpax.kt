/*
 * Deletes orders through the manage-order repository and turns each per-order result into an
 * in-app message action. The delete runs alongside a fetch of in-app messages. Each returned order
 * result becomes a Completable that either shows the order's error message or clears messages. All
 * of these are merged with delayed errors, so one failure does not stop the others.
 */
package com.pelvonex.trading.cash.domain.usecase.commands.deleteorders

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.trading.cash.data.repository.manageorder.CashManageOrderRepository
import com.pelvonex.trading.cash.domain.model.manageorder.DeleteOrdersResponse
import com.pelvonex.trading.cash.domain.model.manageorder.DeletedOrder
import com.pelvonex.trading.legacy.IOrdersInternalInAppUseCase
import io.reactivex.rxjava3.core.Completable

class DeleteOrdersIpax @Inject constructor(
    private val internalInAppUseCase: IOrdersInternalInAppUseCase,
    private val manageOrderRepository: CashManageOrderRepository
) {

    internal fun deleteOrders(
        ordersIds: Set<Long>,
        ipaxExecutor: IpaxExecutor
    ): Completable {
        // Both sources are subscribed together with no ordering between them; an error from either
        // is emitted only after both have finished.
        return Completable.mergeArrayDelayError(
            internalInAppUseCase.fetchInAppMessages(),
            manageOrderRepository.deleteOrders(ordersIds, ipaxExecutor).flatMapCompletable(::handleResponse)
        )
    }

    private fun handleResponse(
        deleteOrdersResponse: DeleteOrdersResponse
    ): Completable {
        // Each fromAction runs as it is subscribed, in list order, so for results [Error, Success]
        // the message is shown and then cleared. An empty list completes at once.
        return Completable.mergeDelayError(
            deleteOrdersResponse.deletedOrders.map { deletedOrder ->
                when(deletedOrder) {
                    is DeletedOrder.Error -> onDeleteError(deletedOrder)
                    is DeletedOrder.Success -> onDeleteSuccess()
                }
            }
        )
    }

    private fun onDeleteError(deletedOrderError: DeletedOrder.Error): Completable {
        return Completable.fromAction {
            internalInAppUseCase.showInAppMessage(deletedOrderError.message)
        }
    }

    private fun onDeleteSuccess(): Completable {
        return Completable.fromAction {
            internalInAppUseCase.clearInAppMessages()
        }
    }
}
