/*
 * Deletes the pending orders listed in the confirmation by forwarding their ids to IDeleteOrders.
 * ConfirmCashOrder passes on the IpaxExecutor it received, and this class adds no logic of its
 * own.
 */
package com.pelvonex.trading.cash.domain.usecase.orderconfirmation

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.trading.cashorderconfirmation.navigation.usecase.commands.IDeleteOrders
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import io.reactivex.rxjava3.core.Completable

class ConfirmDeletePendingOrder @Inject constructor(private val deleteOrders: IDeleteOrders) {

    fun deletePending(
        confirmationData: ConfirmationData.Delete,
        ipaxExecutor: IpaxExecutor
    ): Completable = deleteOrders.deleteOrders(
        confirmationData.ordersIds,
        ipaxExecutor
    )

}
