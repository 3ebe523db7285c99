package com.pelvonex.inapp

import com.pelvonex.inapp.domain.model.AlertData
import com.pelvonex.inapp.domain.model.InAppNotification
import io.reactivex.rxjava3.core.Observable

/**
 * Alerts to show, and each notification as it is displayed (for analytics).
 */
interface IInAppAlertsUseCase {

    fun getAlerts(): Observable<AlertData>

    fun getAlertUpdates(): Observable<InAppNotification>

    fun showNotification(inApp: InAppNotification)

    fun showMessage(message: String)

}
