package com.pelvonex.inapp.domain.repository

import com.pelvonex.inapp.domain.model.InAppNotification
import io.reactivex.rxjava3.core.Observable

internal interface IInAppNotificationRepository {
    /**
     * Emits each notification mapped to its domain model.
     */
    fun observeNotifications(): Observable<InAppNotification>
}
