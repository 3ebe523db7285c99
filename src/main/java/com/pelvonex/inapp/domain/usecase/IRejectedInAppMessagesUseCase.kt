package com.pelvonex.inapp.domain.usecase

import com.pelvonex.inapp.domain.model.AlertData
import io.reactivex.rxjava3.core.Observable

internal interface IRejectedInAppMessagesUseCase {
    fun observeRejected(): Observable<AlertData>
    /**
     * Takes the reason text; observeRejected emits the alert built from it.
     */
    fun reject(message: String?)
}
