package com.pelvonex.inapp.domain.repository

import io.reactivex.rxjava3.core.Observable

internal interface IInAppNotificationRepository {
    /**
     * Emits Unit, so each item is a bare signal without notification data.
     */
    fun observeNotifications(): Observable<Unit>
}
