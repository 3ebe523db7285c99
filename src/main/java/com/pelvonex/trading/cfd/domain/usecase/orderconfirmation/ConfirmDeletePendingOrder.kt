/*
 * Cancels pending orders by id through the pending orders use case.
 */
package com.pelvonex.trading.cfd.domain.usecase.orderconfirmation

import com.pelvonex.trading.legacy.IPendingOrdersUseCase
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

internal class ConfirmDeletePendingOrder @Inject constructor(
    private val pendingOrdersUseCase: IPendingOrdersUseCase
) {

    /**
     * toList turns ordersIds into the List the use case takes, whatever collection type it arrives
     * as.
     */
    fun deletePendingOrders(confirmationData: ConfirmationData.Delete): Completable =
        pendingOrdersUseCase.cancelPendingOrdersByIds(confirmationData.ordersIds.toList())
}
