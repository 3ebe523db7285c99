/*
 * Turns an error from a trading flow into a Completable: a validation error completes at once with
 * no side effects, while any other error logs a warning and hides in-app messages once subscribed.
 */
package com.pelvonex.trading.common.errorhandle

import javax.inject.Inject
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.trading.common.IHandleInternalError
import com.pelvonex.trading.legacy.IOrdersInternalInAppUseCase
import com.pelvonex.utils.extensions.RxValidationException
import io.reactivex.rxjava3.core.Completable

internal class HandleInternalError @Inject constructor(
    private val ordersInternalInAppUseCase: IOrdersInternalInAppUseCase,
    private val logger: ILogger
) : IHandleInternalError {

    /**
     * fromAction defers the work to subscription, so calling handleError without subscribing does
     * nothing.
     */
    override fun handleError(throwable: Throwable): Completable =
        if (throwable !is RxValidationException) Completable.fromAction { logAndCancelOrders(throwable) } else Completable.complete()

    private fun logAndCancelOrders(e: Throwable) {
        logger.logWarningException(e)
        ordersInternalInAppUseCase.hideInAppMessages()
    }
}
