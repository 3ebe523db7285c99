/*
 * Wraps the order ids and executor in a navigation direction and passes it to the internal
 * redirect use case.
 */
package com.pelvonex.trading.cashorderconfirmation.navigation.usecase.deleteorders

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.navigationCenter.IInternalRedirectUseCase
import com.pelvonex.trading.cashorderconfirmation.navigation.model.DeleteOrdersConfirmationDirection

internal class RedirectToConfirmationDeleteOrders @Inject constructor(
    private val internalRedirectUseCase: IInternalRedirectUseCase,
) : IRedirectToConfirmationDeleteOrders {
    override fun redirectToConfirmation(orderIds: Set<Long>, ipaxExecutor: IpaxExecutor) {
        // The direction bundles its arguments on construction, so this throws if the executor
        // can't go in a Bundle.
        internalRedirectUseCase.redirect(DeleteOrdersConfirmationDirection(orderIds, ipaxExecutor))
    }
}
