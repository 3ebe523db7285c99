/*
 * Facade joining the normal and rejected in-app message streams into one alert stream, with show
 * requests forwarded to whichever use case feeds each source.
 */
package com.pelvonex.inapp.domain.usecase

import javax.inject.Inject
import com.pelvonex.inapp.IInAppAlertsUseCase
import com.pelvonex.inapp.domain.model.AlertData
import com.pelvonex.inapp.domain.model.InAppNotification
import io.reactivex.rxjava3.core.Observable

internal class InAppAlertsUseCase @Inject constructor(
    private val inAppMessagesUseCase: IInAppMessagesUseCase,
    private val rejectedInAppMessagesUseCase: IRejectedInAppMessagesUseCase
) : IInAppAlertsUseCase {

    /**
     * Alerts interleave in arrival order; the merged stream completes only after both sources
     * complete, and an error from either ends it.
     */
    override fun getAlerts(): Observable<AlertData> = inAppMessagesUseCase
            .observeMessages()
            .mergeWith(rejectedInAppMessagesUseCase.observeRejected())

    /**
     * Raw notifications, not the merged AlertData stream.
     */
    override fun getAlertUpdates(): Observable<InAppNotification> = inAppMessagesUseCase.observeAlerts()

    /**
     * Showing delegates to showNotification on the messages use case.
     */
    override fun showNotification(inApp: InAppNotification) {
        inAppMessagesUseCase.showNotification(inApp)
    }

    /**
     * Text is routed through reject, not showNotification.
     */
    override fun showMessage(message: String) {
        rejectedInAppMessagesUseCase.reject(message)
    }
}
