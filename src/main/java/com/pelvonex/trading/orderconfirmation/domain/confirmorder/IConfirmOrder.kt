package com.pelvonex.trading.orderconfirmation.domain.confirmorder

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import io.reactivex.rxjava3.core.Completable

/**
 * Sends the confirmed order; completes when the request has been handed over.
 */
interface IConfirmOrder {
    fun confirm(confirmationData: ConfirmationData, ipaxExecutor: IpaxExecutor = IpaxExecutor.Default): Completable
}
