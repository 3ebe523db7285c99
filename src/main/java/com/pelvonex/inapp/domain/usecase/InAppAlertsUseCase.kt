package com.pelvonex.inapp.domain.usecase

import com.pelvonex.inapp.IInAppAlertsUseCase
import com.pelvonex.inapp.domain.model.InAppNotification
import io.reactivex.rxjava3.core.Observable

internal class InAppAlertsUseCase(
    private val inAppMessagesUseCase: IInAppMessagesUseCase,
    private val rejectedInAppMessagesUseCase: IRejectedInAppMessagesUseCase
) : IInAppAlertsUseCase {

    /**
     * Each access builds a new merged stream; items interleave, and an error from either source
     * ends it.
     */
    override val alerts: Observable<InAppNotification>
        get() = inAppMessagesUseCase
            .observeMessages()
            .mergeWith(rejectedInAppMessagesUseCase.observeRejected())

    override val alertUpdates: Observable<List<InAppNotification>>
        get() = inAppMessagesUseCase.observeAlerts()

    /**
     * Showing delegates to dismiss on the messages use case.
     */
    override fun showNotification(inApp: InAppNotification) {
        inAppMessagesUseCase.dismiss(inApp)
    }

    /**
     * Text is routed through reject, not dismiss.
     */
    override fun showMessage(message: String) {
        rejectedInAppMessagesUseCase.reject(message)
    }
}
