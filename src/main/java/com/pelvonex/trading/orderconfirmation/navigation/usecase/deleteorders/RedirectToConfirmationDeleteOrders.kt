/*
 * Builds ConfirmationData.Delete from the instrument id and order ids and redirects to
 * confirmation with it, the confirm type and the given IpaxExecutor. Nothing is loaded first: the
 * redirect runs directly inside a deferred Completable.
 */
package com.pelvonex.trading.orderconfirmation.navigation.usecase.deleteorders

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.navigationCenter.IInternalRedirectUseCase
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.domain.confirmorder.model.ConfirmType
import com.pelvonex.trading.orderconfirmation.navigation.model.OrderConfirmationDirection

import io.reactivex.rxjava3.core.Completable

class RedirectToConfirmationDeleteOrders @Inject constructor(
    private val internalRedirectUseCase: IInternalRedirectUseCase
) : IRedirectToConfirmationDeleteOrders {

    override fun redirectToConfirmation(
        legacyInstrumentId: String,
        ordersIds: Set<Long>,
        confirmType: ConfirmType,
        ipaxExecutor: IpaxExecutor
    ): Completable {
        // Nothing happens until subscription, and each subscription redirects again.
        return Completable
            .fromAction { redirectDeleteOrders(legacyInstrumentId, ordersIds, ipaxExecutor, confirmType) }
    }

    private fun redirectDeleteOrders(
        legacyInstrumentId: String,
        ordersIds: Set<Long>,
        ipaxExecutor: IpaxExecutor,
        confirmType: ConfirmType
    ) {
        // Of the redirects shown, only this one sets ipaxExecutor on OrderConfirmationDirection.
        // legacyInstrumentId goes into the Delete instrumentId field by name.
        internalRedirectUseCase.redirect(OrderConfirmationDirection(
            ipaxExecutor = ipaxExecutor,
            confirmationData = ConfirmationData
                .Delete(
                    instrumentId = legacyInstrumentId,
                    ordersIds = ordersIds
                ),
            confirmType = confirmType
        ))
    }
}
