/*
 * Declares how deleting orders of one instrument is sent to confirmation. The caller also supplies
 * the IpaxExecutor that travels with the request.
 */
package com.pelvonex.trading.orderconfirmation.navigation.usecase.deleteorders

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.trading.orderconfirmation.domain.confirmorder.model.ConfirmType

import io.reactivex.rxjava3.core.Completable

interface IRedirectToConfirmationDeleteOrders {

    fun redirectToConfirmation(
        legacyInstrumentId: String,
        ordersIds: Set<Long>,
        confirmType: ConfirmType,
        ipaxExecutor: IpaxExecutor
    ): Completable
}
