/*
 * Declares a contract for redirecting to confirmation of deleting the given order ids.
 */
package com.pelvonex.trading.cashorderconfirmation.navigation.usecase.deleteorders

import com.pelvonex.backend.ipax.IpaxExecutor

public interface IRedirectToConfirmationDeleteOrders {
    public fun redirectToConfirmation(orderIds: Set<Long>, ipaxExecutor: IpaxExecutor)
}
