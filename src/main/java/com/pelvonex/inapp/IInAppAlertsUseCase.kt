package com.pelvonex.inapp

import com.pelvonex.inapp.domain.model.InAppNotification
import io.reactivex.rxjava3.core.Observable

/**
 * The streams emit Unit, so observers see signals, not alert data.
 */
interface IInAppAlertsUseCase {

    fun getAlerts(): Observable<Unit>

    fun getAlertUpdates(): Observable<Unit>

    fun showNotification(inApp: InAppNotification)

    fun showMessage(message: String)

}
