package com.pelvonex.inapp.domain.usecase

import com.pelvonex.inapp.domain.model.InAppNotification
import io.reactivex.rxjava3.core.Observable

internal interface IRejectedInAppMessagesUseCase {
    fun observeRejected(): Observable<InAppNotification>
    /**
     * Takes plain text, while observeRejected emits notification objects.
     */
    fun reject(message: String)
}
