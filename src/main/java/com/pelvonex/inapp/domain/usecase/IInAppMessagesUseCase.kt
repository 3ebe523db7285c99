package com.pelvonex.inapp.domain.usecase

import com.pelvonex.inapp.domain.model.InAppNotification
import io.reactivex.rxjava3.core.Observable

internal interface IInAppMessagesUseCase {
    fun observeMessages(): Observable<InAppNotification>
    /**
     * Alerts arrive as whole lists, unlike single items from observeMessages.
     */
    fun observeAlerts(): Observable<List<InAppNotification>>
    fun dismiss(inApp: InAppNotification)
}
