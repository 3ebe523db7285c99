/*
 * Shows order-status in-app notifications, marks each one as rejected or not, and logs most of
 * them. Two methods return deferred Completables that turn any failure into a logged warning and
 * complete. The other methods act at call time, and one of them catches anything thrown. One
 * instance is shared as a singleton.
 */
package com.pelvonex.trading.legacy.usecase

import javax.inject.Inject
import com.pelvonex.inapp.IInAppAlertsUseCase
import com.pelvonex.inapp.domain.model.InAppNotificationInstant
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.complain.logs.ILogCreator
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.trading.legacy.IOrdersInternalInAppUseCase

import io.reactivex.rxjava3.core.Completable

import javax.inject.Singleton

@Singleton
class OrdersInternalInAppUseCase @Inject constructor(
    private val stringFormatter: IStringFormatter,
    private val inAppAlertsUseCase: IInAppAlertsUseCase,
    private val logger: ILogger,
    private val logCreator: ILogCreator
) : IOrdersInternalInAppUseCase {

    private val orderRequestDisplayedMessage = "order request displayed"
    private val orderRequestFailedDisplayedMessage = "order request failed displayed"
    private val internalErrorMessage = "order internal error"

    /**
     * The non-rejected order-request notice is shown only on subscription. A failure while showing
     * or logging is logged and turned into completion.
     */
    override fun fetchInAppMessages(): Completable =
        Completable.fromAction { showOrderRequestDisplayedNotification() }
            .logErrorsOnResume()

    /**
     * Runs at call time and shows a non-rejected order-status notice with no log entry. The empty
     * run block discards the notification so the method returns Unit.
     */
    override fun clearInAppMessages() =
        InAppNotificationInstant(
            body = stringFormatter.getString(R.string.order_status_message),
            isRejected = false
        ).also(inAppAlertsUseCase::showNotification).run {}

    override fun hideInAppMessages() {
        // A failure from the string lookup, the notification or the warning log is caught and
        // passed to the logger instead of propagating. If showing fails, logWarning is skipped.
        try {
            InAppNotificationInstant(
                body = stringFormatter.getString(R.string.order_internal_error_message),
                isRejected = true
            ).also(inAppAlertsUseCase::showNotification)
            logCreator.logWarning(internalErrorMessage)
        } catch (throwable: Throwable) {
            logger.logWarningException(throwable)
        }
    }

    /**
     * Like fetchInAppMessages, but it shows the rejected request-failed notice and logs its own
     * message.
     */
    override fun syncInAppMessages(): Completable =
        Completable.fromAction(::showOrderRequestFailedNotification)
            .logErrorsOnResume()

    /**
     * Passes the given text straight to the alerts use case.
     */
    override fun showInAppMessage(message: String) =
        inAppAlertsUseCase.showMessage(message)

    private fun showOrderRequestDisplayedNotification() = InAppNotificationInstant(
        body = stringFormatter.getString(R.string.order_request_message),
        isRejected = false
    ).also(inAppAlertsUseCase::showNotification)
        .run { logCreator.logMessage(orderRequestDisplayedMessage) }

    private fun showOrderRequestFailedNotification() = InAppNotificationInstant(
        body = stringFormatter.getString(R.string.order_request_failed_message),
        isRejected = true
    ).also(inAppAlertsUseCase::showNotification)
        .run { logCreator.logMessage(orderRequestFailedDisplayedMessage) }

    /**
     * Swaps any upstream error for a Completable that logs it and completes, so subscribers see no
     * onError. If the logging itself throws, that error is emitted instead.
     */
    private fun Completable.logErrorsOnResume() =
        onErrorResumeNext { Completable.fromAction { logger.logWarningException(it) } }
}
