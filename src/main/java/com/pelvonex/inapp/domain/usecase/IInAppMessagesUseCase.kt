package com.pelvonex.inapp.domain.usecase

import com.pelvonex.inapp.domain.model.AlertData
import com.pelvonex.inapp.domain.model.InAppNotification
import io.reactivex.rxjava3.core.Observable

internal interface IInAppMessagesUseCase {
    fun observeMessages(): Observable<AlertData>
    /**
     * Each notification as it is displayed, one at a time, before any dialog flow decides on it.
     */
    fun observeAlerts(): Observable<InAppNotification>
    fun showNotification(inApp: InAppNotification)
}
